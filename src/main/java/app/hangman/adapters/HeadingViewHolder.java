/*
 * Holds the text binding used by both the completed and the failed heading rows of
 * WordStatisticsAdapter.
 */
package app.hangman.adapters;

import app.databinding.TextBaseBinding;
import app.recycler.RecyclerViewHolder;

public final class HeadingViewHolder extends RecyclerViewHolder {

    public final TextBaseBinding binding;

    public HeadingViewHolder(TextBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
