/*
 * Binds a FrameLayout that holds a PieChart. R.id.pie_chart gets slot 1 in the id table, and the
 * array built by S0 supplies the chart to PieChartBaseBinding. This class keeps slot 0 itself as
 * rootLayout and clears its plain tag. Q0 sets a long dirty flag under the instance lock, P0 reads
 * it and M0 clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;
import com.github.mikephil.charting.charts.PieChart;

public final class PieChartBaseBindingImpl extends PieChartBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public final FrameLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.pie_chart, 1);
    }

    public PieChartBaseBindingImpl(View view) {
        this(view, ViewDataBinding.S0(view, 2, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private PieChartBaseBindingImpl(View view, Object[] bindings) {
        super(null, view, (PieChart) bindings[1]);
        this.dirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The constructor first sets the flag to -1, and this call overwrites it with 1. Both
        // values make P0 return true until M0 runs.
        Q0();
    }

    @Override
    public final boolean P0() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        T0();
    }

    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
