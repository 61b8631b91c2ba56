/*
 * Handles a product-details reply in one of two modes fixed by the constructor: a null activity
 * means store listing, otherwise purchase. A non-OK code or a missing list is reported to the
 * source. When a callback exists, the debug message is also posted to the source's handler as a
 * TaskRunnable of kind 5. On success, store mode fills details and posts them to the callback,
 * while purchase mode opens the billing flow for the first returned product.
 */
package purchases;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import app.billing.ProductItem;
import billing.ProductSource;
import compat.TaskRunnable;
import handlers.ActivityHandler;

/**
 * Answer to a product-details query. Built with the id list, it collects the products for the
 * store and hands them to the callback; built with an activity, it starts the purchase flow of the
 * product.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {

    public final ProductSource source;
    public final ArrayList<ProductItem> details;
    public final ActivityHandler callback;
    public final ArrayList<String> productIds;
    public final Activity activity;

    // details for the store
    public SkuDetailsListener(ProductSource source, ArrayList<ProductItem> details, ActivityHandler callback, ArrayList<String> productIds) {
        this.source = source;
        this.details = details;
        this.callback = callback;
        this.productIds = productIds;
        this.activity = null;
    }

    // details, then the purchase flow
    public SkuDetailsListener(ProductSource source, Activity activity, ActivityHandler callback) {
        this.source = source;
        this.activity = activity;
        this.callback = callback;
        this.details = null;
        this.productIds = null;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails) {
        if (result.getResponseCode() != BillingResult.OK || skuDetails == null) {
            source.reportError(result.getResponseCode(), null);
            if (callback != null) {
                source.handler.post(new TaskRunnable(callback, 5, result.getDebugMessage()));
            }
            return;
        }
        // The activity field alone selects the mode, so the store constructor sets it to null and
        // the purchase one leaves details and productIds null.
        if (activity == null) {
            // Products are listed in the order their ids were asked for.
            for (String productId : productIds) {
                // Ids the reply lacks are skipped: asking for [a, b, c] and getting details for c
                // and a gives [a, c].
                for (SkuDetails item : skuDetails) {
                    if (item.getSku().equals(productId)) {
                        details.add(new ProductItem(item.getSku(), item.getPrice()));
                    }
                }
            }
            // details is only added to, never cleared, so it must start empty; the callback runs
            // on the source's handler rather than on the thread of the billing reply.
            source.handler.post(() -> callback.onProductsLoaded(details));
        } else if (skuDetails.isEmpty()) {
            // An OK reply with no products reports code 101 and starts no flow.
            source.reportError(101, null);
        } else {
            // Only the first product of the reply is bought, whatever else the reply holds.
            source.client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build());
        }
    }
}
