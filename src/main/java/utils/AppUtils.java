/*
 * Static settings helpers over one private preferences file, plus null checks, equality and colour
 * helpers. Language reads come in two forms: loadLanguage returns null when nothing is saved,
 * while getLanguage and loadSetting fall back to "en". Writes use apply, so they reach disk
 * asynchronously while later reads through the same preferences see them at once. The games client
 * is a lazily created static shared by all callers.
 */
package utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import java.util.Locale;

/**
 * Language and sound settings kept in the "settings" preferences, and the games client.
 */
public final class AppUtils {

    public static final String PREFERENCES = "settings";
    public static final String KEY_LANGUAGE = "languageCode";
    public static final String KEY_SOUND = "sound";

    private static q2.c_2 gamesClient;

    public static void saveLanguage(Context context, String languageCode) {
        // Only the code is stored; resources change only when applyLanguage is called.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, languageCode).apply();
    }

    /**
     * The saved language code, or null when none was saved yet.
     */
    public static String loadLanguage(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    /**
     * Sets the language on the resources configuration, so strings follow it.
     */
    public static void applyLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The context's Resources are changed in place, so views inflated afterward use the new
        // locale while views already shown keep their text.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The language in use: the saved code, "en" until one is saved.
     */
    public static String getLanguage(Context context) {
        // Unlike loadLanguage, this never returns null while no string has been stored.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
    }

    /**
     * The setting applied at the start of every screen: the language in use.
     */
    public static String loadSetting(Context context) {
        return getLanguage(context);
    }

    public static void applySetting(Context context, String languageCode) {
        applyLanguage(context, languageCode);
    }

    /**
     * Whether sound is on; it is until the settings switch turns it off.
     */
    public static boolean isEnabled(Context context) {
        // The default of true means a fresh install plays sounds.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_SOUND, true);
    }

    public static void setSoundEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_SOUND, enabled).apply();
    }

    /**
     * The games client that leaderboard scores are submitted through, made on first use.
     */
    public static q2.c_2 getGamesClient() {
        // The client is created on the first call and the same instance is returned afterward.
        if (gamesClient == null) {
            gamesClient = new q2.c_2();
        }
        return gamesClient;
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The message names the expression, e.g. "binding must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: areEqual(null, null) is true, areEqual(null, "a") is false, and otherwise the
        // first value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The colour state list at index of the attributes, resolved through AppCompat when it names a
     * resource.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // A resource id of 0 means the attribute holds a literal colour, which only the
            // TypedArray can return.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                // A null from AppCompat falls through to the TypedArray's own lookup.
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when the index has no value, in which case the TypedArray returns null.
        return attributes.getColorStateList(index);
    }

    /**
     * The colour that the theme attribute of the view's context resolves to.
     */
    public static int getColor(View view, int attribute) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a chain of references is followed to its end, leaving either a
        // resource id or raw colour data.
        view.getContext().getTheme().resolveAttribute(attribute, value, true);
        // A colour resource is loaded through Resources; otherwise data holds the colour itself,
        // so an attribute set to #FF0000 returns 0xFFFF0000.
        return value.resourceId != 0 ? view.getContext().getResources().getColor(value.resourceId) : value.data;
    }

    /**
     * The overlay colour at the given opacity laid over the background colour.
     */
    public static int layer(float opacity, int background, int overlay) {
        // The overlay's own alpha is scaled rather than replaced: alpha 255 at opacity 0.5 gives
        // round(127.5) = 128, and alpha 100 at 0.5 gives 50.
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * opacity);
        // compositeColors lays the translucent overlay over the background and returns the blended
        // colour.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
