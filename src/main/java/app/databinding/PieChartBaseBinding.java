/*
 * Base binding that keeps the PieChart a subclass constructor passes in and forwards the component
 * and root view to ViewDataBinding with 0 as the third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBaseBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final PieChart pieChart;

    static {
        placeholderId = 0;
    }

    public PieChartBaseBinding(Object component, View root, PieChart pieChart) {
        super(component, root, 0);
        this.pieChart = pieChart;
    }
}
