/*
 * Routes clicks from three screens through one listener, where kind decides how target is cast and
 * which of its methods runs. The cast happens only in onClick, so a kind paired with the wrong
 * target fails with ClassCastException at click time.
 */
package e;

import android.view.View;

import com.dalvolor.hangman.activities.CategoryActivity;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.WebViewActivity;

import session.Session;

/**
 * Click listener of several screens; kind picks the branch: 2 closes the category list, 3 opens
 * the store from the game's coins, 4 retries the web page.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // Same as back: opens the menu and closes the list.
                ((CategoryActivity) target).onBackPressed();
                break;
            case 3:
                GameActivity gameActivity = (GameActivity) target;
                // The click sound is started before the product query, independent of how the
                // query turns out.
                Session.playClick(gameActivity);
                gameActivity.querySkuDetails();
                break;
            // Any kind other than 2 or 3 lands here, not only 4.
            default:
                WebViewActivity webActivity = (WebViewActivity) target;
                webActivity.loadPage(webActivity.wikiUrl);
                break;
        }
    }
}
