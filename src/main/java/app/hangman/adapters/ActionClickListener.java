/*
 * Click handler whose behaviour is chosen by kind. Kind 0 treats the holder as a MainListAdapter,
 * closes its dialog and starts an in-app purchase for the product at position. Any other kind
 * treats the holder as a y_2 and hands its picker a clamped date built from position. The holder
 * is cast inside each branch, so kind must match the adapter type or a ClassCastException is
 * thrown.
 */
package app.hangman.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.datepicker.o;
import com.google.android.material.datepicker.y_2;

import app.recycler.RecyclerAdapter;

import app.billing.ProductItem;
import billing.ProductSource;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import billing.ListDialog;
import purchases.SkuDetailsListener;

// Purpose: Set OnClickListener for ViewHolder Items of RecyclerViewAdapters
public final class ActionClickListener implements View.OnClickListener {
    public final RecyclerAdapter holder;
    /**
     * Row index captured when the listener is created; it is not re-read at click time.
     */
    public final int position;
    public final int kind;

    public ActionClickListener(RecyclerAdapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainListAdapter adapter = (MainListAdapter) holder;
                ((ListDialog) adapter.languageCode).cancel();

                // Purpose: Open payment flow
                ProductSource dataSource = (ProductSource) adapter.dataSource;
                Activity productsActivity = adapter.activity;
                // An index outside the adapter's items throws here, before any billing work
                // starts.
                final String productId = ((ProductItem) ((List) adapter.items).get(position)).productId;

                // The "inapp" literal is never empty, so readiness depends only on initialization
                // and a non-empty product id.
                boolean billingReady = dataSource.isInitialized() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp");
                if (!billingReady) {
                    // Only an uninitialized source is started here; in every not-ready case the
                    // click returns without opening a purchase.
                    if (!dataSource.isInitialized()) {
                        dataSource.initialize();
                    }
                    return;
                }

                if (TextUtils.isEmpty(productId)) {
                    dataSource.reportError(106, null);
                } else {
                    try {
                        String purchaseToken = "inapp:" + productId;
                        // Payload has the form inapp:<productId>:<random UUID>, for example
                        // inapp:coins:<uuid> for product "coins", and is saved before the
                        // asynchronous SKU query is sent.
                        dataSource.savePurchasePayload(purchaseToken + ":" + UUID.randomUUID().toString());

                        // Get SKU details
                        ArrayList<String> skuList = new ArrayList<>();
                        skuList.add(productId);
                        // Queries details for just this one SKU as an in-app product; the result
                        // arrives asynchronously in a SkuDetailsListener that holds the source and
                        // the activity.
                        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList).build();
                        dataSource.client.querySkuDetailsAsync(params, new SkuDetailsListener(dataSource, productsActivity, null));
                    } catch (Exception e) {
                        // Any exception from saving the payload or sending the query is logged
                        // under tag iabv3 and reported with code 110.
                        Log.e("iabv3", "Error in purchase", e);
                        dataSource.reportError(110, e);
                    }
                }
                break;
            default:

        // Purpose: Keep the chosen month within the date picker's bounds
        y_2 yearAdapter = (y_2) holder;
        o date = o.a(position, yearAdapter.d.f0.k);

        com.google.android.material.datepicker.l_2 picker = yearAdapter.d;
        com.google.android.material.datepicker.c_2 constraints = picker.e0;
        // Compares date.j with constraints.j.j and constraints.k.j; below the first, date becomes
        // constraints.j, above the second it becomes constraints.k, and an equal value keeps date
        // unchanged.
        if (date.j.compareTo(constraints.j.j) < 0) {
            date = constraints.j;
        } else if (date.j.compareTo(constraints.k.j) > 0) {
            date = constraints.k;
        }
        picker.N(date);
        picker.O(1);
        break;
        }
}
}
