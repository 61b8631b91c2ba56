/*
 * Keeps a text binding whose root view becomes the item view of a recycler holder.
 */
package app.hangman.adapters;

import app.databinding.AbstractTextBinding;
import app.recycler.RecyclerViewHolder;

public final class PartialViewHolder extends RecyclerViewHolder {

    public final AbstractTextBinding binding;

    public PartialViewHolder(AbstractTextBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
