/*
 * Shows a category's statistics as one recycler list of word rows, two section headings and a pie
 * chart. Each WordStatistic carries a type. Because getItemViewType returns the position,
 * onCreateViewHolder looks up the item at that position to choose the layout and holder. Binding
 * then casts the holder to the class matching the same type, so the two type checks must agree.
 * Heading counts and chart slices come from the shared StatisticsSummary, while row words and
 * ratings come from the items.
 */
package app.hangman.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

import app.chart.animation.ChartInterpolator;
import app.chart.animation.PhaseAnimator;
import app.chart.components.ChartLegend;
import app.chart.data.PieChartData;
import app.chart.data.PieDataProvider;
import app.chart.data.PieSlice;
import app.chart.data.SliceDataSet;
import app.chart.data.SliceEntry;
import app.chart.easing.ChartAnimations;
import app.chart.formatter.PieValueFormatter;
import app.chart.interfaces.ChartEntry;
import app.chart.utils.ChartUtils;
import app.databinding.PieChartBaseBinding;
import app.databinding.RatingBaseBinding;
import app.databinding.TextBaseBinding;
import app.listeners.BillingActivity;
import app.models.StatisticsSummary;
import app.models.WordStatistic;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordStatisticsAdapter extends RecyclerAdapter {
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * The rows in display order; each row's type selects its layout and holder.
     */
    public final ArrayList<WordStatistic> items;
    /**
     * Supplies the completed and failed totals used by the headings and the chart.
     */
    public final StatisticsSummary statistics;
    public final String categoryName;

    public WordStatisticsAdapter(BillingActivity context, ArrayList<WordStatistic> wordStatistics, StatisticsSummary statistics, String categoryName) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = wordStatistics;
        this.statistics = statistics;
        this.categoryName = categoryName;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // types: 0 word, 1 graph, 2 completed heading, 3 failed heading
    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // viewType equals the position, so items.get(viewType) is the row being created. Types 2
        // and 3 share the heading layout, and any type outside 0 to 3 gets no holder.
        if (items.get(viewType).type == 0) {
            RatingBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_word_statistic, parent, false);
            return new WordViewHolder(binding);
        } else if (items.get(viewType).type == 2) {
            TextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_word_statistic_heading, parent, false);
            return new HeadingViewHolder(binding);
        } else if (items.get(viewType).type == 3) {
            TextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_word_statistic_heading, parent, false);
            return new HeadingViewHolder(binding);
        } else if (items.get(viewType).type == 1) {
            PieChartBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_word_statistic_graph, parent, false);
            return new GraphViewHolder(binding);
        } else {
            return null;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        WordStatistic item = items.get(position);

        if (item.type == 0) {
            RatingBaseBinding wordHolder = ((WordViewHolder) holder).binding;
            // Spaces are removed first, then "||" and "&&" become spaces, so "new||york" reads
            // "new york" before capitalising.
            String word = item.word.replace(" ", "").replace("||", " ").replace("&&", " ");
            // Each run of letters a to z, in either case, is capitalised, so "NEW yORK" gives "New
            // York"; other characters are copied unchanged and end a run.
            Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(word);
            StringBuffer buffer = new StringBuffer();
            while (m.find()) {
                // The replacement holds only letters, so appendReplacement finds no group
                // references or escapes in it.
                m.appendReplacement(buffer, m.group(1).toUpperCase() + m.group(2).toLowerCase());
            }
            m.appendTail(buffer);
            wordHolder.wordText.setText(buffer.toString());
            wordHolder.ratingBar.setRating(item.rating);
            // A rating of exactly zero hides the bar instead of showing empty stars.
            if (item.rating == 0F) {
                wordHolder.ratingBar.setVisibility(View.GONE);
            }
        } else {
            if (item.type == 2) {
                TextBaseBinding headingBinding = ((HeadingViewHolder) holder).binding;
                // The heading is the localised label followed by the count in brackets, for
                // example the label and " (12)".
                headingBinding.headingText.setText(context.getResources().getString(R.string.word_statistic_completed_words) + " (" + statistics.completed + ")");
            } else {
                if (item.type == 3) {
                    TextBaseBinding headingBinding = ((HeadingViewHolder) holder).binding;
                    headingBinding.headingText.setText(context.getResources().getString(R.string.word_statistic_failed_words) + " (" + statistics.failed + ")");
                } else {
                    if (item.type == 1) {
                        PieChartBaseBinding graphHolder = ((GraphViewHolder) holder).binding;

                        ArrayList<SliceEntry> entries = new ArrayList<>();
                        // The completed slice comes first at index 0 and the failed slice second
                        // at index 1; the colour list below follows the same order, green then
                        // red.
                        SliceEntry completedEntry = new SliceEntry((float) statistics.completed, 0);
                        completedEntry.label = context.getResources().getString(R.string.word_statistic_completed_words);
                        SliceEntry failedEntry = new SliceEntry((float) statistics.failed, 1);
                        failedEntry.label = context.getResources().getString(R.string.word_statistic_failed_words);

                        entries.add(completedEntry);
                        entries.add(failedEntry);

                        SliceDataSet dataSet = new SliceDataSet(entries);
                        PieChartData data = new PieDataProvider(dataSet);
                        // Every slice gets the formatter, and the next loop then turns off value
                        // drawing on every slice.
                        PieValueFormatter formatter = new PieValueFormatter(graphHolder.pieChart);
                        Iterator formatterIterator = data.slices.iterator();

                        ChartEntry entry;
                        while (formatterIterator.hasNext()) {
                            entry = (ChartEntry) formatterIterator.next();
                            PieSlice slice = (PieSlice) entry;

                            slice.valueFormatter = formatter;
                        }

                        Iterator drawValueIterator = data.slices.iterator();

                        while (drawValueIterator.hasNext()) {
                            entry = (ChartEntry) drawValueIterator.next();
                            PieSlice slice = (PieSlice) entry;

                            slice.drawValue = false;
                        }

                        graphHolder.pieChart.setData(data);

                        // The two colours map to the slices by position, so colorCount must match
                        // the number of entries.
                        int[] sliceColors = {ContextCompat.getColor(context, R.color.colorPenGreen),
                                ContextCompat.getColor(context, R.color.colorPenRed)};

                        final int colorCount = 2;

                        ArrayList<Integer> colorList = new ArrayList<>();
                        for (int i = 0; i < colorCount; ++i) {
                            colorList.add(sliceColors[i]);
                        }

                        dataSet.colors = colorList;

                        // Clearing first leaves black as the only value text colour.
                        dataSet.valueTextColors.clear();

                        dataSet.valueTextColors.add(Color.BLACK);
                        // A 10 dp gap separates the slices, and a zero shift keeps a selected
                        // slice from moving outward.
                        dataSet.sliceSpace = ChartUtils.dpToPx(10.0F);
                        dataSet.selectionShift = ChartUtils.dpToPx(0.0F);

                        // animate the chart's Y phase from 0 to 1
                        ChartInterpolator easing = ChartAnimations.easing;
                        PhaseAnimator phaseAnimator = graphHolder.pieChart.mAnimator;
                        // The ObjectAnimator drives phaseY from 0 to 1 over 1400 ms on the chart's
                        // own animator and passes each step to that animator's update listener.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(phaseAnimator, "phaseY", new float[]{0.0F, 1.0F});
                        animator.setInterpolator(easing);
                        animator.setDuration(1400);
                        animator.addUpdateListener(phaseAnimator.updateListener);
                        animator.start();

                        // The legend is drawn outside the chart area, with its alignment and
                        // direction values set as given.
                        ChartLegend legend = graphHolder.pieChart.getLegend();

                        legend.horizontalAlignment = 1;
                        legend.verticalAlignment = 1;
                        legend.direction = 2;
                        legend.drawInside = false;

                        graphHolder.pieChart.setEntryLabelColor(Color.BLACK);
                        graphHolder.pieChart.setDrawHoleEnabled(false);
                        graphHolder.pieChart.getDescription().enabled = false;
                        // The second setDrawHoleEnabled call leaves the hole on, so the chart is a
                        // ring with a transparent hole of radius 80 holding the category name at
                        // size 30.
                        graphHolder.pieChart.setDrawHoleEnabled(true);
                        graphHolder.pieChart.setHoleColor(Color.TRANSPARENT);
                        graphHolder.pieChart.setDrawCenterText(true);
                        graphHolder.pieChart.setCenterText(categoryName);
                        graphHolder.pieChart.setCenterTextSize(30);
                        // With percent values, 3 completed and 1 failed become 75 and 25, although
                        // value drawing is off for every slice.
                        graphHolder.pieChart.setUsePercentValues(true);
                        graphHolder.pieChart.setDrawRoundedSlices(true);
                        graphHolder.pieChart.setTransparentCircleAlpha(0);
                        graphHolder.pieChart.setHoleRadius(80);
                        graphHolder.pieChart.setDrawSliceText(false);
                    }
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }
}
