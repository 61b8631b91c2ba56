// Stand-in for Play Billing's BillingClient (not served): connects at once, answers details for the ids asked with no price known, answers every purchase unpaid unless a test marked the product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    /** Product ids whose purchase a test made complete; nothing else fills it. */
    private static final Set<String> completedForTest = new HashSet<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flows of this product end paid. */
    public static void completePurchasesForTest(String productId) {
        completedForTest.add(productId);
    }

    /** Test hook: every purchase ends unpaid again. */
    public static void resetForTest() {
        completedForTest.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // This stub connects synchronously and always reports OK, while Play Billing binds to the
        // Play Store service and answers later.
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResult.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers one details entry per id asked, in the order asked; the price is not known here. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Not connected"), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.getSkusList()) {
            // Every id asked gets details with price text "-" here; Play Billing answers only for
            // products it knows, with their store prices.
            details.add(new SkuDetails(id, "-"));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResult.OK, ""), details);
    }

    /** No store to pay in: the flow ends unpaid (user cancelled), unless a test completed this product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Not connected");
        }
        String productId = params.getSkuDetails().getSku();
        if (completedForTest.contains(productId)) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(productId));
            listener.onPurchasesUpdated(new BillingResult(BillingResult.OK, ""), purchases);
        } else {
            // Without a test mark this stub reports USER_CANCELED at once, instead of showing the
            // Play purchase screen.
            listener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED, "Purchase not completed"), null);
        }
        return new BillingResult(BillingResult.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
