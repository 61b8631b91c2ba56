/*
 * Robolectric tests that drive the game screen through the letter hints, the interstitial that
 * comes after every AdConfig.levelThreshold finished games, and the sounds for right, wrong, won
 * and lost moves. Each test starts from the launcher or a category tap using GameTest's static
 * helpers and Screens, then checks views, stored coins and the ad fields on GameActivity.
 * Purchases set with completePurchasesForTest are reset after every test by unpaid, so they never
 * carry into the next test. The helpers storeRow and awaitSound are also used to wait for work
 * that finishes after the tap.
 */
package com.dalvolor.hangman;

import static com.dalvolor.hangman.GameTest.frames;
import static com.dalvolor.hangman.GameTest.miss;
import static com.dalvolor.hangman.GameTest.play;
import static com.dalvolor.hangman.GameTest.press;
import static com.dalvolor.hangman.GameTest.recreated;
import static com.dalvolor.hangman.GameTest.rows;
import static com.dalvolor.hangman.GameTest.tapCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c3.AdConfig;

import com.android.billingclient.api.BillingClient;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.MenuActivity;

import data.PurchaseTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import utils.AppUtils;

/** Hints, ads between words and game sounds. */
@RunWith(RobolectricTestRunner.class)
public class HintsAndAdsTest {

    /**
     * Runs after every test so that a purchase completed in one test is not owned in the next.
     */
    @After
    public void unpaid() {
        BillingClient.resetForTest();
    }

    /**
     * Joins all word rows and removes underscores and spaces, so the length that is left is the
     * count of letters already revealed.
     */
    static int shownLetters(GameActivity game) {
        return String.join("", rows(game)).replaceAll("[_ ]", "").length();
    }

    /**
     * Follows the next started activity and fails unless it is the menu; tests call it after a
     * back tap and then continue from the returned menu.
     */
    static Activity menuStarted(Activity from) throws Exception {
        Activity menu = Screens.next(from);
        assertTrue(menu instanceof MenuActivity);
        return menu;
    }

    @Test
    public void adHintAndCoinHintRevealLettersAndTooFewCoinsOpenTheBuyDialog() throws Exception {
        // Five coins before the game starts; one coin hint below brings the balance to 0, so a
        // second coin hint cannot be paid.
        new PurchaseTracker(RuntimeEnvironment.getApplication()).addCoins(5);
        GameActivity game = play(tapCategory(0));
        // Before any hint only the ad hint is offered; once it is used, the coin hint takes its
        // place.
        assertEquals(View.VISIBLE, game.binding.ivHintCharacterAd.getVisibility());
        assertEquals(View.GONE, game.binding.ivHintCharacterCoin.getVisibility());

        game.binding.ivHintCharacterAd.performClick();
        frames(game, 700);
        assertEquals(1, shownLetters(game));
        assertEquals(View.GONE, game.binding.ivHintCharacterAd.getVisibility());
        assertEquals(View.VISIBLE, game.binding.ivHintCharacterCoin.getVisibility());

        game.binding.ivHintCharacterCoin.performClick();
        frames(game, 700);
        assertEquals(2, shownLetters(game));
        assertEquals("0", game.binding.tvCoins.getText().toString());
        assertEquals(0, new PurchaseTracker(game).getCoins());

        // With 0 coins, a coin hint reveals nothing (still 2 letters) and opens the buy-coins
        // dialog instead.
        game.binding.ivHintCharacterCoin.performClick();
        frames(game, 700);
        assertEquals(2, shownLetters(game));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertEquals(game.getString(R.string.buy_coins_hint_title), ((TextView) buy.findViewById(R.id.tv_title)).getText().toString());

        // buy opens the store; a completed purchase reaches the game's coins through update-coins
        BillingClient.completePurchasesForTest(game.getString(R.string.product_id_coins1));
        buy.findViewById(R.id.button_buy).performClick();
        // Row 0 of the store buys the product completed above; Screens.idle drains the looper so
        // the new balance reaches tvCoins.
        storeRow(game, 0).performClick();
        Screens.idle();
        assertEquals("250", game.binding.tvCoins.getText().toString());
        // Tapping the coin counter opens the store again, and a fourth row shows its list was
        // built.
        game.binding.tvCoins.performClick();
        assertNotNull(storeRow(game, 3));
    }

    /** The row of the store dialog that the last tap opened. */
    static View storeRow(GameActivity game, int row) {
        // Drains the looper so the dialog is up, then measures the list 720 wide and at most 1280
        // high and lays it out, because a RecyclerView creates no rows until it is laid out and
        // getChildAt would return null.
        Screens.idle();
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_store);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getChildAt(row);
    }

    @Test
    public void everyThresholdGameShowsAnInterstitialOnNextAndOnBack() throws Exception {
        // Games are counted from 1: games 1 to threshold-1 end with no interstitial loaded, and
        // game threshold has one ready before it ends.
        int threshold = AdConfig.levelThreshold;
        Activity menu = Screens.launch();
        GameActivity game = play(tapCategory(menu, 0));
        for (int played = 1; played < threshold; played++) {
            assertNull(game.interstitialAd);
            // Five misses lose the round, which shows the result layout with its next and back
            // buttons.
            miss(game, 5);
            game.binding.layoutResult.ivNext.performClick();
            game = recreated(game);
        }
        assertNotNull(game.interstitialAd);
        String word = game.answer;
        miss(game, 5);
        game.binding.layoutResult.ivNext.performClick();
        GameActivity after = recreated(game);
        // After next, the old screen's interstitial field is cleared, which these tests read as
        // the ad having been shown, and the new screen plays another word.
        assertNull("shown", game.interstitialAd);
        assertNotEquals(word, after.answer);

        assertNull(after.interstitialAd);
        after.binding.layoutResult.ivBack.performClick();
        // Back returns to the menu, and the second category continues the same game count.
        game = play(tapCategory(menuStarted(after), 1));
        // the counter goes on across categories: this is game threshold + 2
        for (int played = threshold + 2; played < 2 * threshold; played++) {
            assertNull(game.interstitialAd);
            miss(game, 5);
            game.binding.layoutResult.ivNext.performClick();
            game = recreated(game);
        }
        assertNotNull(game.interstitialAd);
        miss(game, 5);
        // At game 2*threshold, leaving by back also shows the ad.
        game.binding.layoutResult.ivBack.performClick();
        assertNull("shown", game.interstitialAd);
        menuStarted(game);
    }

    @Test
    public void ownedAdRemovalShowsNoInterstitialOnNextOrBackAndOffersTheCoinHint() throws Exception {
        // Ad removal is completed in billing before launch, so tapping store row 3 makes the
        // following games run with ad removal owned.
        BillingClient.completePurchasesForTest(RuntimeEnvironment.getApplication().getString(R.string.product_id_ads_remove));
        Activity menu = Screens.launch();
        menu.findViewById(R.id.iv_shop).performClick();
        Screens.idle();
        Dialog store = ShadowDialog.getLatestDialog();
        View window = store.getWindow().getDecorView();
        // The whole dialog window is measured and laid out at display size so that rv_store has
        // rows to tap.
        DisplayMetrics m = menu.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, m.widthPixels, m.heightPixels);
        ((ViewGroup) store.findViewById(R.id.rv_store)).getChildAt(3).performClick();
        Screens.idle();

        int threshold = AdConfig.levelThreshold;
        GameActivity game = play(tapCategory(menu, 0));
        for (int played = 1; played <= 2 * threshold; played++) {
            // Even with ad removal, an interstitial is still loaded at games threshold and
            // 2*threshold, but no rewarded ad is ever loaded and only the coin hint is offered.
            assertEquals(played % threshold == 0, game.interstitialAd != null);
            assertNull(game.rewardedAd);
            assertEquals(View.GONE, game.binding.ivHintCharacterAd.getVisibility());
            assertEquals(View.VISIBLE, game.binding.ivHintCharacterCoin.getVisibility());
            miss(game, 5);
            // Game threshold+1 leaves by back into a second category, so the count must carry
            // across categories here as well.
            if (played == threshold + 1) {
                game.binding.layoutResult.ivBack.performClick();
                game = play(tapCategory(menuStarted(game), 1));
            } else if (played < 2 * threshold) {
                String word = game.answer;
                game.binding.layoutResult.ivNext.performClick();
                GameActivity next = recreated(game);
                // On next, the field stays set only at the threshold game, which means the ad was
                // not shown.
                assertEquals("not shown", played == threshold, game.interstitialAd != null);
                assertNotEquals(word, next.answer);
                game = next;
            }
        }
        // The last game, 2*threshold, leaves by back, and the field still set shows that no ad was
        // shown there either.
        game.binding.layoutResult.ivBack.performClick();
        assertNotNull("not shown", game.interstitialAd);
        menuStarted(game);
    }

    @Test
    public void gameSoundsPlayOnlyWhileSoundIsOn() throws Exception {
        // Robolectric's MediaPlayer shadow asks this provider for each data source it loads, so
        // the list records every sound started; it is synchronized because awaitSound reads it
        // while sounds may load on another thread.
        List<DataSource> played = Collections.synchronizedList(new ArrayList<>());
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        GameActivity game = play(tapCategory(0));
        // The first word is expected to be spelled from C, A and T: C is right, then a miss, then
        // A and T win the round.
        press(game, "C");
        awaitSound(played, R.raw.right);
        miss(game, 1);
        awaitSound(played, R.raw.wrong);
        press(game, "A", "T");
        awaitSound(played, R.raw.won);
        game.binding.layoutResult.ivNext.performClick();
        game = recreated(game);
        miss(game, 5);
        awaitSound(played, R.raw.lost);

        // Sound is off from here on, so a full won round and a full lost round must add nothing to
        // played.
        AppUtils.setSoundEnabled(game, false);
        game.binding.layoutResult.ivNext.performClick();
        game = recreated(game);
        played.clear();
        press(game, "H");
        miss(game, 1);
        press(game, "O", "R", "S", "E");
        game.binding.layoutResult.ivNext.performClick();
        game = recreated(game);
        miss(game, 5);
        // Waits half a second for any late sound before checking that the list is still empty.
        Thread.sleep(500);
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutRetry.getVisibility());
        assertTrue(played.toString(), played.isEmpty());
    }

    static void awaitSound(List<DataSource> played, int sound) throws InterruptedException {
        // Builds the same android.resource URI that the game's sources use, then polls every 10 ms
        // up to 500 times (about five seconds) before asserting.
        DataSource source = DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound);
        for (int i = 0; i < 500 && !played.contains(source); i++) {
            Thread.sleep(10);
        }
        assertTrue(played.contains(source));
    }
}
