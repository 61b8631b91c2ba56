/*
 * Handles three button clicks, chosen by kind, each casting owner and payload to the types that
 * kind expects. Kind 0 cancels the Dialog payload and sends a plain-text share message from
 * MenuActivity. Kind 1 cancels the dialog and opens the app's store listing. Any other kind starts
 * the Party payload on a ConfettiActivity's konfettiView.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.ConfettiActivity;
import com.dalvolor.hangman.activities.MenuActivity;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import nl.dionsegijn.konfetti.core.Party;

import utils.AppUtils;

public final class DialogButtonListener implements View.OnClickListener {

    public final AppCompatActivity owner;
    /**
     * A Dialog for kinds 0 and 1, a Party for any other kind.
     */
    public final Object payload;
    public final int kind;

    public @Override
    void onClick(View view) {
        switch (kind) {
            case 0:
                MenuActivity menuActivity = (MenuActivity) owner;
                Dialog dialogShare = (Dialog) payload;
                // Unlike dismiss, cancel also runs any cancel listener set on the dialog.
                dialogShare.cancel();
                // The language code from AppUtils.loadLanguage is turned into a language name in the device's
                // default locale. For example, "en" gives "English" on an English device.
                String message = menuActivity.getString(R.string.text_share, new Locale(AppUtils.loadLanguage(menuActivity)).getDisplayLanguage(), "https://play.google.com/store/apps/details?id=com.dalvolor.hangman");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The text/plain type lets any app that accepts shared text receive the message.
                sendIntent.setType("text/plain");
                menuActivity.startActivity(sendIntent);
                break;
            case 1:
                MenuActivity menuActivity1 = (MenuActivity) owner;
                Dialog dialogRate = (Dialog) payload;
                dialogRate.cancel();
                Uri uri = Uri.parse("market://details?id=com.dalvolor.hangman");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens it in its own new task each time.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    menuActivity1.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no store app installed: open the store page in a browser
                    menuActivity1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dalvolor.hangman")));
                }
                break;
            default:
                ConfettiActivity confettiActivity = (ConfettiActivity) owner;
                Party party = (Party) payload;
                // Only starts the Party it was given; the burst's settings come from whoever built
                // that Party.
                confettiActivity.konfettiView.start(party);
                break;
        }
    }

    public DialogButtonListener(AppCompatActivity owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
