/*
 * Creates, without showing, a cancelable dialog with a transparent background. Its list comes from
 * the category's word table: won words (status 1) and lost words (status 2) read through
 * WordDatabase. Callers pass the displayed name and the table name, then call show themselves.
 */
package c3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

import java.util.ArrayList;

import app.databinding.ListBindingBase;
import app.hangman.adapters.WordStatisticsAdapter;
import app.listeners.BillingActivity;
import app.models.StatisticsSummary;
import app.models.WordStatistic;

/**
 * Builds the category statistics dialog: a pie chart of won and lost words, then each heading
 * with its words.
 */
public final class StatisticsDialog {

    public static Dialog create(BillingActivity activity, String categoryName, String categoryTable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        ListBindingBase dialogBinding =
            DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.partial_category_statistic, null, false);

        // A table that was not created yet yields empty lists, so the dialog still shows the graph
        // and both headings.
        ArrayList<WordStatistic> won = activity.wordDatabase.getWordsByStatus(1, categoryTable);
        ArrayList<WordStatistic> lost = activity.wordDatabase.getWordsByStatus(2, categoryTable);

        // types: 0 word, 1 graph, 2 completed heading, 3 failed heading
        ArrayList<WordStatistic> items = new ArrayList<>();
        // The order is fixed: graph, completed heading, won words, failed heading, lost words.
        // Example: 3 won and 2 lost words give 8 rows and a summary of 3 and 2.
        items.add(row(1));
        items.add(row(2));
        items.addAll(won);
        items.add(row(3));
        items.addAll(lost);

        StatisticsSummary summary = new StatisticsSummary(won.size(), lost.size());
        dialogBinding.recyclerView.setAdapter(new WordStatisticsAdapter(activity, items, summary, categoryName));
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        dialog.setContentView(dialogBinding.getRoot());
        return dialog;
    }

    /**
     * Header rows carry only their type; id stays 0 and the texts stay null.
     */
    private static WordStatistic row(int type) {
        WordStatistic row = new WordStatistic();
        row.type = type;
        return row;
    }
}
