/*
 * Drives two kinds of recycler list from one class: category rows when built with a String array,
 * and store product rows when built with a product list. The kind field, fixed by the constructor,
 * picks the branch in every method. items, dataSource and languageCode are stored as Object, so
 * each branch casts them back to what its constructor stored. Category rows read play statistics
 * from the activity's word database and get a CategoryClickListener; product rows get an
 * ActionClickListener with their position.
 */
package app.hangman.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ListClickListener;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.CategoryActivity;

import app.billing.ProductItem;
import app.databinding.AbstractRatingItemBinding;
import app.databinding.CoinsBaseBinding;
import app.listeners.BillingActivity;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

import java.util.List;

import billing.ListDialog;
import billing.ProductSource;
import repository.WordRepository;
import utils.AppUtils;

public final class MainListAdapter extends RecyclerAdapter {
    public final LayoutInflater inflater;
    public final Context context;
    public final Activity activity;
    /**
     * For kind 0, dataSource holds a WordRepository and languageCode the language string; for kind
     * 1 they hold the ProductSource and ListDialog passed in.
     */
    public final Object dataSource;
    public final Object languageCode;


    public final Object items;

    /**
     * 0 means categories and 1 means products; every switch sends any non-zero kind down the
     * product branch.
     */
    public final int kind;

    // category
    public MainListAdapter(Context context, String[] categories) {
        kind = 0;
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = categories;

        // The context must be a CategoryActivity or this cast throws; later binds rely on its
        // wordDatabase.
        activity = (CategoryActivity) context;
        dataSource = new WordRepository(context);
        languageCode = AppUtils.getLanguage(context);
    }

    // coins
    public MainListAdapter(BillingActivity context, List<ProductItem> skuDetailsList, ProductSource dataSource, ListDialog languageCode) {
        kind = 1;
        this.context = context;
        inflater = LayoutInflater.from(context);
        activity = context;
        items = skuDetailsList;
        this.dataSource = dataSource;
        this.languageCode = languageCode;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((String[]) items).length;

            default:
                return ((List<?>) items).size();
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (kind) {
            case 0:
                AbstractRatingItemBinding categoryBinding = DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
                return new CategoryViewHolder(categoryBinding);

            default:
                CoinsBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_product, parent, false);
                return new LanguageViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        switch (kind) {
            case 0:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                // The folder name must contain a "-", and the part between the first and second
                // dash is the reference, so "01-animals" gives "animals".
                String categoryFolder = ((String[]) items)[categoryHolder.getPosition()];
                String categoryReference = categoryFolder.split("-")[1];
                // The reference doubles as a string resource name. If no such resource exists,
                // getIdentifier returns 0 and getString throws.
                int categoryNameId = context.getResources().getIdentifier(categoryReference, "string", context.getPackageName());
                String categoryName = context.getResources().getString(categoryNameId);
                String categoryLockPreferenceName = categoryReference;
                categoryHolder.itemBinding.nameText.setText(categoryName);
                // Rows from position 5 on show the lock until the "settings" preference named by
                // the reference is true, the same check CategoryClickListener makes on a tap.
                if (categoryHolder.getPosition() > 4 && !context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(categoryLockPreferenceName, false)) {
                    categoryHolder.itemBinding.lockView.setVisibility(View.VISIBLE);
                } else {
                    categoryHolder.itemBinding.lockView.setVisibility(View.GONE);
                }
                // words for language
                String categoryTable = categoryReference.toLowerCase() + "_" + languageCode;
                // statistics
                int unfinishedWords = ((CategoryActivity) activity).wordDatabase.getWordsByStatus(0, categoryTable).size();
                // Statuses 0, 1 and 2 count unfinished, completed and failed words in the
                // lowercased table, so reference "Animals" with language "en" reads "animals_en".
                int completedWords = ((CategoryActivity) activity).wordDatabase.getWordsByStatus(1, categoryTable).size();
                int failedWords = ((CategoryActivity) activity).wordDatabase.getWordsByStatus(2, categoryTable).size();
                // The stats button appears as soon as any word has been completed or failed.
                if (completedWords != 0 || failedWords != 0) {
                    categoryHolder.itemBinding.statsButton.setVisibility(View.VISIBLE);
                } else {
                    categoryHolder.itemBinding.statsButton.setVisibility(View.GONE);
                }
                // A medal appears only when no word is unfinished, and this condition also keeps
                // the divisor below above zero.
                if (unfinishedWords == 0 && (completedWords > 0 || failedWords > 0)) {
                    // The percentage is the share of finished words that were completed. 9
                    // completed and 1 failed give 90, which is gold; 7 and 3 give 70, silver; 6
                    // and 4 give exactly 60, which is not above 60, so bronze.
                    float percentage = ((float) completedWords * 100) / ((float) completedWords + (float) failedWords);
                    // Set bronze, silver or gold medals
                    Drawable drawable = null;
                    if (percentage > 85) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_medal_gold);
                    } else {
                        if (percentage > 60) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.ic_medal_silver);
                        } else {
                            drawable = ContextCompat.getDrawable(context, R.drawable.ic_medal_bronze);
                        }
                    }
                    categoryHolder.itemBinding.medalView.setImageDrawable(drawable);
                    categoryHolder.itemBinding.medalView.setVisibility(View.VISIBLE);
                } else {
                    categoryHolder.itemBinding.medalView.setVisibility(View.GONE);
                }

                // New listeners are made on every bind and replace those of the recycled view, so
                // a tap uses this row's values.
                CategoryClickListener categoryListener = new CategoryClickListener(this, categoryFolder, categoryReference, holder, categoryName, categoryTable);
                categoryHolder.itemBinding.getRoot().setOnClickListener(categoryListener);

                ListClickListener statsListener = new ListClickListener(this, 2, categoryReference);
                categoryHolder.itemBinding.statsButton.setOnClickListener(statsListener);

                break;

            default:
                LanguageViewHolder coinHolder = (LanguageViewHolder) holder;

                int itemPosition = holder.getPosition();
                coinHolder.binding.priceText.setText(((List<ProductItem>) items).get(itemPosition).price);

                // The title and icon follow the product id, matched against string resources; an
                // id that matches none leaves both as the view already had them, while the price
                // is set for every product.
                if (((List<ProductItem>) items).get(itemPosition).productId.equals(context.getString(R.string.product_id_coins1))) {
                    coinHolder.binding.titleText.setText("Buy 250 coins for");
                    coinHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coin_item));
                } else {
                    if (((List<ProductItem>) items).get(itemPosition).productId.equals(context.getString(R.string.product_id_coins2))) {
                        coinHolder.binding.titleText.setText("Buy 1000 coins for");
                        coinHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coins_item));
                    } else {
                        if (((List<ProductItem>) items).get(itemPosition).productId.equals(context.getString(R.string.product_id_coins3))) {
                            coinHolder.binding.titleText.setText("Buy 3500 coins for");
                            coinHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coins_bag_item));
                        } else {
                            if (((List<ProductItem>) items).get(itemPosition).productId.equals(context.getString(R.string.product_id_ads_remove))) {
                                coinHolder.binding.titleText.setText("Remove Ads for");
                                coinHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ban_ads_item));
                            }
                        }
                    }
                }

                // The buy listener receives this row's position in the product list.
                ActionClickListener buyListener = new ActionClickListener(this, itemPosition, 0);
                coinHolder.binding.getRoot().setOnClickListener(buyListener);
                break;
        }
    }
}
