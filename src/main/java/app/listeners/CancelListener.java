/*
 * On dialog cancel, kind 0 recreates the MenuActivity target, and any other kind calls b() on the
 * u4.j_2 target.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dalvolor.hangman.activities.MenuActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public @Override
    void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                MenuActivity menuActivity = (MenuActivity) target;
                // Activity.recreate rebuilds the activity, so the menu is rebuilt after the dialog
                // is cancelled.
                menuActivity.recreate();
                break;
            default:
                u4.j_2 dialog = (u4.j_2) target;
                dialog.b();
                break;
        }
    }
}
