// Stand-in for MPAndroidChart's pie data (not served): chart data holding one pie data set.
package app.chart.data;

public final class PieDataProvider extends PieChartData {
    public PieDataProvider(SliceDataSet dataSet) {
        slices.add(dataSet);
    }
}
