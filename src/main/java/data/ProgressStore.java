/*
 * Writes only true flags to private shared preferences, applied asynchronously; nothing here
 * clears a flag, so an unlocked category stays unlocked.
 */
package data;

import android.content.Context;

/**
 * The unlock flags of the categories after the fifth, kept in the "settings" preferences under
 * the category's reference name.
 */
public final class ProgressStore {

    public final Context context;

    public ProgressStore(Context context) {
        this.context = context;
    }

    public void setUnlocked(String categoryReference) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(categoryReference, true).apply();
    }
}
