/*
 * One receiver class serves two screens: the kind chosen at construction decides whether target is
 * cast to GameActivity or MenuActivity, so a mismatched pair fails with ClassCastException on the
 * first broadcast.
 */
package e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.MenuActivity;

/**
 * Receiver of the local "update-coins" broadcast; kind 3 refreshes the game's coins, kind 4 the
 * menu's coins and record.
 */
public final class CoinsUpdateReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public CoinsUpdateReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
                ((GameActivity) target).refreshCoins();
                break;
            // Kind 4 and every kind other than 3 go to the menu.
            default:
                ((MenuActivity) target).refreshStats();
                break;
        }
    }
}
