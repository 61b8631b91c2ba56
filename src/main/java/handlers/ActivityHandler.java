/*
 * Turns the result of a product query into UI on the billing activity. A list of products becomes
 * a store dialog whose list is driven by MainListAdapter, and a failure message becomes a short
 * toast. Both methods use the activity as their context.
 */
package handlers;

import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvolor.hangman.R;

import java.util.List;

import app.billing.ProductItem;
import app.databinding.RecyclerBaseBinding;
import app.hangman.adapters.MainListAdapter;
import app.listeners.BillingActivity;
import billing.ListDialog;

/**
 * Kind 13 (the only one): product details open the store dialog of the activity; a failure message
 * is shown as a toast.
 */
public final class ActivityHandler {

    public final BillingActivity activity;
    public final int kind;

    public ActivityHandler(BillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onProductsLoaded(List<ProductItem> products) {
        // Skipping a finishing activity avoids showing a dialog on a window that is going away.
        if (activity.isFinishing()) {
            return;
        }
        ListDialog dialog = new ListDialog(activity);
        // The layout is inflated with no parent and is not attached, since the dialog rather than
        // a view of the activity becomes its host.
        RecyclerBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.partial_store, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the activity's billing client and the dialog along with the
        // products.
        binding.recyclerView.setAdapter(new MainListAdapter(activity, products, activity.billingClient, dialog));
        dialog.setContentView(binding.G);
        dialog.show();
    }

    public void onProductsFailed(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
