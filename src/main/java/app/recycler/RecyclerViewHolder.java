/*
 * Common holder type that RecyclerAdapter subclasses must return; it adds nothing beyond
 * RecyclerView.ViewHolder.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder base of the app's lists.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
