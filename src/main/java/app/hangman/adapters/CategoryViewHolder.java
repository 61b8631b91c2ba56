/*
 * Holds the data binding of one category row, so MainListAdapter can fill its name, lock, medal
 * and stats views.
 */
package app.hangman.adapters;

import app.databinding.AbstractRatingItemBinding;
import app.recycler.RecyclerViewHolder;

public final class CategoryViewHolder extends RecyclerViewHolder {

    public final AbstractRatingItemBinding itemBinding;

    public CategoryViewHolder(AbstractRatingItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }
}
