/*
 * Covers two screens. WebViewActivity gets its page from a "wiki_url" extra and is checked through
 * its binding, ShadowWebView's last loaded URL and the WebViewClient it installed.
 * ConfettiActivity's buttons are checked by counting KonfettiView's active systems. RoundTest's
 * helpers play and lose a round to reach the game's result panel. Connectivity is faked through
 * the shadow ConnectivityManager, and web callbacks are driven by calling the client directly,
 * because Robolectric's WebView loads nothing.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvolor.hangman.activities.ConfettiActivity;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.WebViewActivity;

import java.lang.reflect.Proxy;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The word's web page from the game's result panel; the confetti screen. */
@RunWith(RobolectricTestRunner.class)
public class WebAndConfettiTest {

    /**
     * The page that openPage passes in and that the fake requests report.
     */
    private static final String URL = "https://en.wikipedia.org/wiki/cat";

    @Test
    public void wordInfoOfFinishedRoundOpensWordPage() throws Exception {
        GameActivity game = RoundTest.play();
        // The round's word, joined from the letters shown in the folder with no separators.
        String word = String.join("", RoundTest.letters(RoundTest.word(RoundTest.folderShown(game), 0)));
        RoundTest.lose(game);
        game.binding.layoutResult.tvWordDescription.performClick();
        WebViewActivity web = (WebViewActivity) Screens.next(game);
        // The page URL is the wiki base plus the word in lower case.
        assertEquals("https://en.wikipedia.org/wiki/" + word.toLowerCase(), shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.binding.errorInclude.errorContainer.getVisibility());
    }

    @Test
    public void offlineShowsNoInternetPanelAndRetryLoadsOnceConnected() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RoundTest.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as offline, both when the page opens and on retry.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebViewActivity web = openPage();
        assertEquals(View.VISIBLE, web.binding.errorInclude.errorContainer.getVisibility());
        assertEquals(web.getString(R.string.error_info_title_no_internet), web.binding.errorInclude.errorTitle.getText().toString());
        web.binding.errorInclude.retryButton.performClick();
        assertEquals(View.VISIBLE, web.binding.errorInclude.errorContainer.getVisibility());
        // While offline, retry leaves the panel up and starts no load.
        assertNull(shadowOf(web.binding.webView).getLastLoadedUrl());

        // A connected Wi-Fi network, so the next retry hides the panel and loads the page.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        web.binding.errorInclude.retryButton.performClick();
        assertEquals(View.GONE, web.binding.errorInclude.errorContainer.getVisibility());
        assertEquals(URL, shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void loaderShowsWhilePageLoadsAndPageErrorShowsErrorPanel() throws Exception {
        WebViewActivity web = openPage();
        WebView view = web.binding.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        View loader = web.binding.loaderInclude.rootLayout;
        client.onPageStarted(view, URL, null);
        assertEquals(View.VISIBLE, loader.getVisibility());
        client.onPageFinished(view, URL);
        assertEquals(View.GONE, loader.getVisibility());

        client.onPageStarted(view, URL, null);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // An error from a request that is not for the main frame is ignored: the loader stays up
        // and no panel appears.
        client.onReceivedError(view, request(false), error);        // an image of the page
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(View.GONE, web.binding.errorInclude.errorContainer.getVisibility());
        // Only a main-frame error hides the loader and shows the panel.
        client.onReceivedError(view, request(true), error);         // the page itself
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(View.VISIBLE, web.binding.errorInclude.errorContainer.getVisibility());
        assertEquals(web.getString(R.string.error_info_title_error), web.binding.errorInclude.errorTitle.getText().toString());
        // The panel shows the error's own description text.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", web.binding.errorInclude.errorDescription.getText().toString());
    }

    @Test
    public void eachButtonAndTapOnViewStartsConfetti() {
        ConfettiActivity screen = Robolectric.buildActivity(ConfettiActivity.class).setup().get();
        KonfettiView view = screen.findViewById(R.id.konfettiView);
        int[] buttons = {R.id.btnExplode, R.id.btnParade, R.id.btnRain};
        // New systems per button: explode and rain add one each, parade adds two. The counts are
        // compared with the value before each tap, because systems from earlier taps are still
        // active.
        int[] started = {1, 2, 1};
        for (int i = 0; i < buttons.length; i++) {
            int before = view.getActiveSystems().size();
            screen.findViewById(buttons[i]).performClick();
            assertEquals(before + started[i], view.getActiveSystems().size());
        }
        int before = view.getActiveSystems().size();
        // Tapping the confetti view itself adds one system.
        view.performClick();
        assertEquals(before + 1, view.getActiveSystems().size());
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // A dynamic proxy implements the interface. getUrl returns URL, isForMainFrame returns
        // mainFrame, every other boolean method returns false, and all other methods return null.
        // The boolean branch matters because a null return from a primitive boolean method would
        // fail when unboxed. For example, request(true).hasGesture() gives false.
        return (WebResourceRequest) Proxy.newProxyInstance(WebAndConfettiTest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(URL)
                        : method.getReturnType() == boolean.class ? (Object) (mainFrame && method.getName().equals("isForMainFrame")) : null);
    }

    private static WebViewActivity openPage() {
        // An explicit intent with the "wiki_url" extra, so the page opens without playing a round.
        Intent intent = new Intent(RoundTest.app(), WebViewActivity.class).putExtra("wiki_url", URL);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
