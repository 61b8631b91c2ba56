/*
 * Checks start-up and language choice. startFromLauncher starts the launcher activity, expects it
 * to finish at once, and takes the activity it started as the menu. The chosen language is saved
 * under "languageCode" in the "settings" preferences. Tests fake the system language with
 * Locale.setDefault and restore it afterwards, because that default is shared across the whole JVM
 * and would leak into later tests. TestActivity and LanguageActivity are built directly, without
 * the launcher.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dalvolor.hangman.activities.LanguageActivity;
import com.dalvolor.hangman.activities.MenuActivity;
import com.dalvolor.hangman.activities.TestActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Captured when the instance is created, before any test changes it. JUnit creates a new
     * instance for each test.
     */
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String savedLanguage() {
        return app().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageCode", null);
    }

    /** Starts the launcher's activity and returns the menu it opens, checking the splash closed. */
    private static Activity startFromLauncher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // Takes the first match without checking how many there are, unlike Screens.launch.
        ResolveInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity splash = Screens.start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // The splash has already called finish by the time setup returns.
        assertTrue(splash.isFinishing());
        // next idles the main looper, so a start the splash posted there is still found.
        Activity menu = Screens.next(splash);
        assertTrue(menu instanceof MenuActivity);
        return menu;
    }

    private static String languageInUse(Activity activity) {
        // The first locale of the resource configuration, which is the language the screen's
        // strings resolve to.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void firstStartSavesSystemLanguageWhenShippedElseEnglish() throws Exception {
        // With French as the system language, the first start saves "en".
        Locale.setDefault(Locale.FRENCH);
        startFromLauncher();
        assertEquals("en", savedLanguage());

        // commit() writes synchronously. Clearing the preferences makes the next start a first
        // start again, which then saves "de" for a German system language.
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit();
        Locale.setDefault(Locale.GERMAN);
        startFromLauncher();
        assertEquals("de", savedLanguage());
    }

    @Test
    public void savedLanguageIsKeptAndApplied() throws Exception {
        Locale.setDefault(Locale.GERMAN);
        // A saved code wins over the system language. The system is German, yet "en" is applied
        // and left unchanged.
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("languageCode", "en").commit();
        assertEquals("en", languageInUse(startFromLauncher()));
        assertEquals("en", savedLanguage());

        Locale.setDefault(Locale.ENGLISH);
        app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("languageCode", "de").commit();
        assertEquals("de", languageInUse(startFromLauncher()));
        assertEquals("de", savedLanguage());
    }

    @Test
    public void testAndLanguageScreensOpenAndLanguageBackReturns() {
        Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(test.findViewById(android.R.id.content));
        // The content frame holds exactly one view, the layout the activity set.
        assertEquals(1, ((android.view.ViewGroup) test.findViewById(android.R.id.content)).getChildCount());

        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(language.findViewById(R.id.rv_language).isShown());
        // performClick returns true only when a listener is attached. Tapping the sound icon
        // finishes LanguageActivity.
        assertTrue(language.findViewById(R.id.iv_sound).performClick());
        assertTrue(language.isFinishing());
    }
}
