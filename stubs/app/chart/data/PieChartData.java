// Stand-in for MPAndroidChart's chart data (not served): the data sets a chart draws.
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

public class PieChartData {
    public final List<PieSlice> slices = new ArrayList<>();
}
