// Stand-in for MPAndroidChart's percent formatter (not served): formats values for the chart it is made for.
package app.chart.formatter;

import com.github.mikephil.charting.charts.PieChart;

public final class PieValueFormatter {
    public final PieChart chart;

    public PieValueFormatter(PieChart chart) {
        this.chart = chart;
    }
}
