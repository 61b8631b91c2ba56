/*
 * Holds the pie chart binding for the statistics graph row, which WordStatisticsAdapter fills when
 * binding.
 */
package app.hangman.adapters;

import app.databinding.PieChartBaseBinding;
import app.recycler.RecyclerViewHolder;

public final class GraphViewHolder extends RecyclerViewHolder {

    public final PieChartBaseBinding binding;

    public GraphViewHolder(PieChartBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
