// Stand-in for MPAndroidChart's base data set (not served): value formatter and whether values are drawn.
package app.chart.data;

import app.chart.formatter.PieValueFormatter;
import app.chart.interfaces.ChartEntry;

public class PieSlice implements ChartEntry {
    public PieValueFormatter valueFormatter;
    public boolean drawValue = true;
}
