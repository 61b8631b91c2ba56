/*
 * Handles the unlock button of a locked category: it tries to pay 200 coins through the
 * PurchaseTracker, and only on success stores the unlock flag through ProgressStore.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.dalvolor.hangman.activities.CategoryActivity;

import app.hangman.adapters.MainListAdapter;

/**
 * Unlock button of the unlock dialog: spends 200 coins, saves the category's unlock flag and shows
 * the row unlocked.
 */
public final class UnlockClickListener implements View.OnClickListener {
    public final MainListAdapter adapter;
    public final String categoryLockPreferenceName;
    public final String categoryName;
    public final Dialog dialog;

    public UnlockClickListener(MainListAdapter adapter, String categoryLockPreferenceName, String categoryName, Dialog dialog) {
        this.adapter = adapter;
        this.categoryLockPreferenceName = categoryLockPreferenceName;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CategoryActivity activity = (CategoryActivity) adapter.activity;
        // With fewer than 200 coins spendCoins writes nothing and returns false, so the category
        // stays locked, but the dialog still closes.
        if (activity.purchaseTracker.spendCoins(200)) {
            activity.progressStore.setUnlocked(categoryLockPreferenceName);
        }
        dialog.dismiss();
        // Rebinds every row so the list rereads the unlock flags.
        adapter.notifyDataSetChanged();
    }
}
