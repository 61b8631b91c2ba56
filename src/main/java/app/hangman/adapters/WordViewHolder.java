/*
 * Holds the binding of one word row, whose text and rating bar WordStatisticsAdapter fills in.
 */
package app.hangman.adapters;

import app.databinding.RatingBaseBinding;
import app.recycler.RecyclerViewHolder;

public final class WordViewHolder extends RecyclerViewHolder {

    public final RatingBaseBinding binding;

    public WordViewHolder(RatingBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
