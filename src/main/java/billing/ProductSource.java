/*
 * Connects one BillingClient and relays its results to a BillingHandler: setup success or failure
 * after initialize, and each purchase update. A successful purchase is first stored in the owned
 * products together with the payload saved by savePurchasePayload, and only then reported by
 * product id. So initialize must run before anything needs a connected client, and
 * savePurchasePayload must run before the purchase whose update it belongs to.
 */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Wraps the billing client: connects it, keeps the cache of owned products and tells the
 * BillingHandler of the connection, completed purchases and errors.
 */
public class ProductSource implements BillingClientStateListener, PurchasesUpdatedListener {

    public final Context context;
    public final BillingHandler billingHandler;
    /** Results and failures of detail queries are posted here. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Owned products, kept across starts. */
    public final h3.OwnedProducts ownedProducts;
    public BillingClient client;
    /** Payload of the purchase last started; stored with the product once it is bought. */
    public String purchasePayload;

    public ProductSource(Context context, String licenseKey, BillingHandler billingHandler) {
        this.context = context;
        this.billingHandler = billingHandler;
        ownedProducts = new h3.OwnedProducts(context);
    }

    public void initialize() {
        // The client is built once; later calls only restart the connection of the same client.
        if (client == null) {
            client = BillingClient.newBuilder(context).setListener(this).build();
        }
        client.startConnection(this);
    }

    /**
     * True once initialize has built the client, whether or not the connection succeeded;
     * isConnected also asks the client whether it is ready.
     */
    public boolean isInitialized() {
        return client != null;
    }

    public boolean isConnected() {
        return client != null && client.isReady();
    }

    public void savePurchasePayload(String payload) {
        purchasePayload = payload;
    }

    public void reportError(int errorCode, Throwable error) {
        billingHandler.onBillingError(errorCode, error);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only an OK setup response reports initialization; any other code goes to the handler as
        // an error with no throwable.
        if (result.getResponseCode() == BillingResult.OK) {
            billingHandler.onBillingInitialized();
        } else {
            reportError(result.getResponseCode(), null);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A purchase that was not completed (cancelled, unpaid) is only reported as an error.
        if (result.getResponseCode() != BillingResult.OK || purchases == null) {
            reportError(result.getResponseCode(), null);
            return;
        }
        // Every purchase in one update gets the same last saved payload, and each is reported
        // separately by its product id.
        for (Purchase purchase : purchases) {
            ownedProducts.put(purchase.getSku(), purchasePayload);
            billingHandler.onProductPurchased(purchase.getSku());
        }
    }
}
