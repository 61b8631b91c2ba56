// Stand-in for MPAndroidChart's pie data set (not served): the entries with their colours and slice spacing.
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

public final class SliceDataSet extends PieSlice {
    public final List<SliceEntry> entries;
    public List<Integer> colors = new ArrayList<>();
    public final List<Integer> valueTextColors = new ArrayList<>();
    public float sliceSpace;
    /**
     * This defaults to 0 here, whereas MPAndroidChart's pie data set defaults to 18.
     */
    public float selectionShift;

    public SliceDataSet(List<SliceEntry> entries) {
        this.entries = entries;
    }
}
