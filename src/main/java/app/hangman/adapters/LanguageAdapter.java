/*
 * RecyclerView adapter listing LanguageItem rows, each inflated from item_language through data
 * binding. Binding a row shows the item's name, with "arabic" in any letter case replaced by a
 * fixed Arabic-script label, attaches a ListClickListener of kind 4, and shows a check drawable
 * only on the row whose code matches the language read at construction.
 */
package app.hangman.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.ListClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

import java.util.ArrayList;

import billing.ListDialog;
import model.LanguageItem;
import utils.AppUtils;

public final class LanguageAdapter extends RecyclerAdapter {
    /**
     * Held by reference, so getItemCount reflects its size at every call.
     */
    public final ArrayList items;
    public final ListDialog dialog;
    public final String currentLanguage;

    public final LayoutInflater inflater;
    public final Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        PartialViewHolder partialHolder = (PartialViewHolder) holder;
        // The item is read by getAdapterPosition rather than the position argument.
        partialHolder.binding.languageText.setText(((LanguageItem) items.get(partialHolder.getAdapterPosition())).name.equalsIgnoreCase("arabic") ? "عربي" : ((LanguageItem) items.get(partialHolder.getAdapterPosition())).name);
        partialHolder.binding.G.setOnClickListener(new ListClickListener(this, 4, partialHolder));
        // Both branches set the drawables, so a recycled view never keeps a check mark from its
        // previous row.
        if (((LanguageItem) items.get(partialHolder.getAdapterPosition())).code.equalsIgnoreCase(currentLanguage)) {
            partialHolder.binding.languageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0);
        } else {
            partialHolder.binding.languageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new PartialViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false));
    }

    public LanguageAdapter(Context context, ListDialog dialog, ArrayList items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Read only once, so the check mark does not follow a language change made while this
        // adapter exists.
        this.currentLanguage = AppUtils.getLanguage(context);
        this.dialog = dialog;
    }
}
