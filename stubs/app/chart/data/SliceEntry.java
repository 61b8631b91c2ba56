// Stand-in for MPAndroidChart's pie entry (not served): a value and its label.
package app.chart.data;

public final class SliceEntry {
    public final float value;
    public String label;

    public SliceEntry(float value, int index) {
        this.value = value;
    }
}
