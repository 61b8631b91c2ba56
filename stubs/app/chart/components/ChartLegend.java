// Stand-in for MPAndroidChart's legend settings (not served).
package app.chart.components;

public final class ChartLegend {
    public int horizontalAlignment;
    public int verticalAlignment;
    public int direction;
    public boolean drawInside;
}
