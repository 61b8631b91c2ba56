/*
 * One listener class serves three kinds of click, and the kind fixed at construction decides how
 * target and extra are cast. Kind 2 opens the statistics dialog of a category row, using the
 * adapter's context, language and activity. Kind 3 only cancels the dialog passed as extra. The
 * language branch saves the tapped language and cancels the adapter's dialog, and the rest of the
 * work happens in that dialog's cancel listener.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

import app.hangman.adapters.LanguageAdapter;
import app.hangman.adapters.MainListAdapter;
import app.hangman.adapters.PartialViewHolder;
import app.listeners.BillingActivity;

import model.LanguageItem;

import session.Session;

import utils.AppUtils;

/**
 * Click listener of the lists; kind picks the branch: 2 a category's statistics button, 3 the
 * unlock dialog's cancel button, 4 a language row.
 */
public final class ListClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ListClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 or 3 takes the language branch, so target and extra must then be a
        // LanguageAdapter and its row's holder.
        switch (kind) {
            case 2:
                MainListAdapter listAdapter = (MainListAdapter) target;
                String categoryReference = (String) extra;
                Session.playClick(listAdapter.context);
                // The display name comes from a string resource named by the reference; with no
                // such resource the id is 0 and getString throws.
                int nameId = listAdapter.context.getResources().getIdentifier(categoryReference, "string", listAdapter.context.getPackageName());
                // Example: reference "Animals" with language code "en" gives table "animals_en",
                // the naming WordDatabase uses for word tables.
                String categoryTable = categoryReference.toLowerCase() + "_" + listAdapter.languageCode;
                c3.StatisticsDialog.create((BillingActivity) listAdapter.activity, listAdapter.context.getString(nameId), categoryTable).show();
                break;
            case 3:
                ((Dialog) extra).cancel();
                break;
            default:
                LanguageAdapter languageAdapter = (LanguageAdapter) target;
                // The tapped row's current adapter position picks the language from the adapter's
                // item list.
                LanguageItem language = (LanguageItem) languageAdapter.items.get(((PartialViewHolder) extra).getAdapterPosition());
                // The dialog's cancel listener recreates the menu with the saved language.
                AppUtils.saveLanguage(languageAdapter.context, language.code);
                languageAdapter.dialog.cancel();
                break;
        }
    }
}
