package app.hangman.adapters;

import app.recycler.RecyclerViewHolder;

import app.databinding.CoinsBaseBinding;

// Purpose: ViewHolder that keeps the binding of its item layout
public final class LanguageViewHolder extends RecyclerViewHolder {
    /**
     * Keeps the binding so binds can reach child views without lookups.
     */
    public final CoinsBaseBinding binding;

    public LanguageViewHolder(CoinsBaseBinding binding) {
        super(binding.G);
        this.binding = binding;
    }
}
