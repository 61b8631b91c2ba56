// Stand-in for MPAndroidChart's data-set interface (not served): what a chart's data holds.
package app.chart.interfaces;

public interface ChartEntry {
}
