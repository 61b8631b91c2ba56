// Stand-in for MPAndroidChart's description label settings (not served).
package app.chart.components;

public final class ChartDescription {
    public boolean enabled = true;
}
