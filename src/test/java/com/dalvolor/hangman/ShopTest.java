/*
 * Tests the menu's store dialog against billing stubs. Each test reaches MenuActivity from the
 * launcher with billing state reset, opens the store by tapping the shop icon or the coin counter,
 * and inspects the RecyclerView in the dialog that appears. The tests expect that after
 * BillingClient.completePurchasesForTest(id), tapping that product credits it, and that without it
 * a tap credits nothing. Results are read from the menu's purchaseTracker, its coin TextView, the
 * "owned_products" preferences and the dialogs Robolectric recorded.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.dalvolor.hangman.activities.MenuActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import handlers.ActivityHandler;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import purchases.SkuDetailsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Reached through Screens.launch. The tests read and set its purchaseTracker, connected and
     * billingClient fields directly.
     */
    private MenuActivity menu;

    @Before
    public void openMenu() throws Exception {
        // Reset before launching, so the menu connects against fresh billing state.
        BillingClient.resetForTest();
        menu = (MenuActivity) Screens.launch();
    }

    @After
    public void resetBilling() {
        // Reset again afterwards, so completed purchases don't carry into later tests.
        BillingClient.resetForTest();
    }

    /** Taps the view, and returns the store dialog's product list when one opened. */
    private RecyclerView openStore(View tapped) {
        tapped.performClick();
        // Runs the click's posted work, such as the product details callback, before looking for
        // the dialog.
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one has no product list.
        RecyclerView list = dialog == null ? null : dialog.findViewById(R.id.rv_store);
        if (list != null) {
            // A RecyclerView creates its row views only during layout. Measuring it 720 wide and
            // at most 1280 tall, then laying it out, makes getChildAt return real rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
        }
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private boolean adsRemoved() {
        // Ad removal is recorded as the presence of the product id key in "owned_products"; the
        // stored value is not checked.
        return menu.getSharedPreferences("owned_products", Context.MODE_PRIVATE).contains(menu.getString(R.string.product_id_ads_remove));
    }

    @Test
    public void storeListsFourProductsAndUnpaidPurchaseCreditsNothing() {
        RecyclerView list = openStore(menu.findViewById(R.id.iv_shop));
        Dialog store = ShadowDialog.getLatestDialog();
        // Four rows: three coin packs and the ad removal, in that order.
        assertEquals(4, list.getChildCount());
        String[] titles = {"Buy 250 coins for", "Buy 1000 coins for", "Buy 3500 coins for", "Remove Ads for"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.tv_coins_info));
            // In this setup every row's price reads "-".
            assertEquals("-", text(list.getChildAt(i), R.id.tv_coins));
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.iv_coins)).getDrawable());
        }

        // A product with no completed purchase closes the store, opens no further dialog (the
        // latest is still the store) and credits no coins.
        list.getChildAt(0).performClick();
        Screens.idle();
        assertFalse(store.isShowing());
        assertSame(store, ShadowDialog.getLatestDialog());
        assertEquals(0, menu.purchaseTracker.getCoins());
        assertEquals("0", ((TextView) menu.findViewById(R.id.tv_coins)).getText().toString());

        // The coin counter opens the same store.
        list = openStore(menu.findViewById(R.id.tv_coins));
        list.getChildAt(3).performClick();
        Screens.idle();
        assertFalse(adsRemoved());
    }

    @Test
    public void ownedProductCreditsCoinsOrRemovesAdsAndThanks() {
        // Running totals after each purchase: 250, then 250 + 1000 = 1250, then 1250 + 3500 =
        // 4750. The ad removal adds no coins, so the total stays at 4750.
        int[] coins = {250, 1250, 4750, 4750};
        String[] ids = {menu.getString(R.string.product_id_coins1), menu.getString(R.string.product_id_coins2),
                menu.getString(R.string.product_id_coins3), menu.getString(R.string.product_id_ads_remove)};
        for (int i = 0; i < 4; i++) {
            BillingClient.completePurchasesForTest(ids[i]);
            // The dialog that was latest before the tap, used to prove that a new thank-you dialog
            // opened.
            Dialog store = ShadowDialog.getLatestDialog();
            openStore(menu.findViewById(R.id.iv_shop)).getChildAt(i).performClick();
            Screens.idle();
            assertEquals(coins[i], menu.purchaseTracker.getCoins());
            assertEquals(String.valueOf(coins[i]), ((TextView) menu.findViewById(R.id.tv_coins)).getText().toString());
            assertEquals(i == 3, adsRemoved());
            Dialog info = ShadowDialog.getLatestDialog();
            assertNotSame(store, info);
            assertTrue(info.isShowing());
            // The message names the coins just added, which is the difference between consecutive
            // totals. For i = 1 that is 1250 − 250 = 1000; for i = 0 the earlier total counts as
            // 0.
            assertEquals(i < 3 ? menu.getString(R.string.purchase_coins, coins[i] - (i == 0 ? 0 : coins[i - 1]))
                    : menu.getString(R.string.purchase_ads_removed),
                    text(info.getWindow().getDecorView(), R.id.tv_description));
            assertFalse(((KonfettiView) info.findViewById(R.id.konfettiView)).getActiveSystems().isEmpty());
            // Closing the thank-you dialog leaves nothing showing before the next product is
            // bought.
            info.findViewById(R.id.button_ok).performClick();
            assertFalse(info.isShowing());
        }
    }

    @Test
    public void shopWithoutConnectionShowsToastAndNoStore() {
        // With the flag off, the tap shows a toast and opens no dialog, so openStore returns null.
        menu.connected = false;
        assertEquals(null, openStore(menu.findViewById(R.id.iv_shop)));
        assertEquals(menu.getString(R.string.billing_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrEmptyDetailsQueryReachesCallback() {
        // Ending the client's connection makes the details query fail. The toast then shows that
        // failure's debug message.
        menu.billingClient.client.endConnection();
        assertEquals(null, openStore(menu.findViewById(R.id.iv_shop)));
        assertEquals("Failed to call getSkuDetails. Service may not be connected", ShadowToast.getTextOfLatestToast());

        // The handler passes listener results to the menu. The listener is called directly here to
        // feed it results that a live query would not give.
        ActivityHandler callback = new ActivityHandler(menu, 13);
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(menu.getString(R.string.product_id_coins1)));
        new SkuDetailsListener(menu.billingClient, new ArrayList<>(), callback, ids)
                .onSkuDetailsResponse(new BillingResult(BillingResult.SERVICE_DISCONNECTED, "details failed"), null);
        Screens.idle();
        assertEquals("details failed", ShadowToast.getTextOfLatestToast());

        new SkuDetailsListener(menu.billingClient, new ArrayList<>(), callback, ids)
                .onSkuDetailsResponse(new BillingResult(BillingResult.OK, ""), Collections.emptyList());
        Screens.idle();
        RecyclerView empty = ShadowDialog.getLatestDialog().findViewById(R.id.rv_store);
        assertEquals(0, empty.getAdapter().getItemCount());
    }
}
