/*
 * Provides an abstract base activity that wires in-app billing to the coin and info dialogs.
 * onCreate builds and initializes a ProductSource with this activity as its handler, and also
 * creates the word database and purchase tracker. onBillingInitialized then sets connected, which
 * querySkuDetails requires before it asks for the four product ids; until then the player only
 * sees a toast. The buy button in the buy-coins dialog starts that query. A finished purchase
 * credits coins, broadcasts "update-coins" and opens the info dialog, which throws confetti when
 * shown, and onDestroy ends the client connection.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.dalvolor.hangman.R;

import compat.TaskRunnable;

import billing.BillingHandler;
import billing.ProductSource;

import data.WordDatabase;
import data.PurchaseTracker;

import handlers.ActivityHandler;
import purchases.SkuDetailsListener;

import utils.AppUtils;

import app.databinding.OkDialogBindingBase;
import app.databinding.PurchaseDialogBindingBase;

import java.util.ArrayList;

/**
 * Subclasses inherit the BillingHandler callbacks below, so billing events reach whichever
 * concrete activity extends this one.
 */
public abstract class BillingActivity extends AppCompatActivity
        implements BillingHandler {

    public static final int DEFAULT_FLAG = 0;
    public ProductSource billingClient;
    public PurchaseTracker purchaseTracker;
    public WordDatabase wordDatabase;
    /**
     * False until onBillingInitialized runs; querySkuDetails only queries while it is true.
     */
    public boolean connected;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppUtils.applySetting(this, AppUtils.loadSetting(this));

        // Passing this as the last argument routes the source's callbacks back to this activity.
        billingClient = new ProductSource(this, getResources().getString(R.string.play_console_billing_license), this);
        billingClient.initialize();

        wordDatabase = new WordDatabase(this);
        purchaseTracker = new PurchaseTracker(this);
    }

    @Override
    public final void onDestroy() {
        // The connection is only ended when a source exists and reports itself connected.
        if (billingClient != null && billingClient.isConnected()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingClient.client.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Builds a non-cancelable dialog, so only its buttons close it. Buy (kind 1) also starts the
     * product query, and cancel (kind 2) just closes. Nothing is shown once the activity is
     * finishing.
     */
    public final void showBuyCoinsDialog(String title, String desc) {
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            final PurchaseDialogBindingBase binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partial_dialog_buy_coins, null, false);
            binding.titleText.setText(title);
            binding.messageText.setText(desc);
            DialogButtonClickListener listener = new DialogButtonClickListener(this, dialog, 1);
            binding.buyButton.setOnClickListener(listener);
            DialogButtonClickListener listener2 = new DialogButtonClickListener(this, dialog, 2);
            binding.cancelButton.setOnClickListener(listener2);
            dialog.setContentView(binding.G);
            dialog.show();
        }
    }

    /**
     * Same dialog setup, but with a single OK button (kind 0) that only closes it.
     */
    public final void showInfoDialog(String title, String desc) {
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setCancelable(false);
            final OkDialogBindingBase binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partial_dialog_info, null, false);
            binding.titleText.setText(title);
            binding.messageText.setText(desc);

            DialogButtonClickListener listener = new DialogButtonClickListener(this, dialog, 0);
            binding.okButton.setOnClickListener(listener);

            dialog.setContentView(binding.G);

            // Confetti starts when the dialog actually appears, inside the dialog's own
            // konfettiView.
            dialog.setOnShowListener(new ConfettiOnShowListener(binding));

            dialog.show();
        }
    }

    /**
     * There are three outcomes. A request that is sent returns early, and its result arrives later
     * through SkuDetailsListener. A missing or not-ready client, or a request that throws, posts a
     * failure message to callback, and without a billing connection only a toast is shown.
     */
    public final void querySkuDetails() {
        if (!isFinishing()) {
            if (connected) {
                ArrayList<String> list = new ArrayList<>();
                list.add(getString(R.string.product_id_coins1));
                list.add(getString(R.string.product_id_coins2));
                list.add(getString(R.string.product_id_coins3));
                list.add(getString(R.string.product_id_ads_remove));

                ProductSource source = billingClient;
                ActivityHandler callback = new ActivityHandler(this, 13);
                BillingClient client = source.client;
                String message;
                if (client != null && client.isReady()) {
                    if (list.isEmpty()) {
                        message = "Empty products list";
                    } else {
                        try {
                            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                            // The builder receives its own copy of the id list, and the ids are
                            // queried as in-app products.
                            builder.setSkusList(new ArrayList<>(list));
                            builder.setType("inapp");
                            SkuDetailsParams params = builder.build();
                            ArrayList details = new ArrayList<>();
                            source.client.querySkuDetailsAsync(params, new SkuDetailsListener(source, details, callback, list));
                            return;
                        } catch (Exception e) {
                            Log.e("iabv3", "Failed to call getSkuDetails", e);
                            // Besides producing the message, the exception goes to the source's
                            // error reporting with code 112.
                            source.reportError(112, e);
                            message = e.getLocalizedMessage();
                        }
                    }
                } else {
                    message = "Failed to call getSkuDetails. Service may not be connected";
                }
                // Failures are reported to the callback on the billing handler
                Handler handler = source.handler;
                // Without a handler on the source, the failure message is not delivered to
                // callback.
                if (handler != null) {
                    handler.post(new TaskRunnable(callback, 5, message));
                }
            } else {
                Toast.makeText(this, getString(R.string.billing_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        connected = true;
    }

    /**
     * A completed purchase adds its coins (ad removal is kept by the owned-products cache),
     * announces the new balance and thanks the player.
     */
    @Override
    public void onProductPurchased(String productId) {
        // Maps the product to coins; for example, product_id_coins2 gives 1000. Any other id, ad
        // removal included, leaves coins at 0, so nothing is added and the dialog shows the
        // ads-removed text.
        int coins = 0;
        if (productId.equals(getString(R.string.product_id_coins1))) {
            coins = 250;
        } else if (productId.equals(getString(R.string.product_id_coins2))) {
            coins = 1000;
        } else if (productId.equals(getString(R.string.product_id_coins3))) {
            coins = 3500;
        }
        if (coins > 0) {
            purchaseTracker.addCoins(coins);
        }
        // Sent for every purchase, even when no coins were added, so receivers of "update-coins"
        // hear of each one.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("update-coins"));
        showInfoDialog(getString(R.string.purchase_title), coins > 0
                ? getString(R.string.purchase_coins, coins) : getString(R.string.purchase_ads_removed));
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Billing errors are only logged here; no dialog is shown.
        Log.e("iabv3", "Billing error " + errorCode, error);
    }
}
