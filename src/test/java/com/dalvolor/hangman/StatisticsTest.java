/*
 * Checks the statistics dialog of a category row. The test goes from the menu to the category
 * list, taps the first category, and then writes word results straight into the "animals_en" table
 * through WordDatabase. It reopens the list so the rows are built from those results, opens the
 * first row's statistics dialog, and checks its rows, headings, stars and pie chart. The pie is
 * drawn onto a canvas whose Robolectric shadow records the arcs.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.ScaleRatingBar;

import data.WordDatabase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

/** The statistics dialog of a category row. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * The categories button starts the list screen, which Screens.next then shows.
     */
    private static Activity openList(Activity menu) throws Exception {
        menu.findViewById(R.id.button_categories).performClick();
        Activity list = Screens.next(menu);
        layout(list.findViewById(R.id.rv_category));
        return list;
    }

    /**
     * Both dimensions are exact and 4000 tall, so every row is laid out and findViewByPosition
     * finds each one.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
    }

    /** Saves a word's result as the game does (setup). */
    private static void result(WordDatabase db, String word, int flag, float stars) {
        ContentValues values = new ContentValues();
        values.put("flag", flag);
        values.put("rating", stars);
        // Words are stored with spaces between their letters, such as "c a t". The asserts below
        // show that flag 1 counts as completed and flag 2 as failed. An update that matches no row
        // changes nothing and raises no error.
        db.getWritableDatabase().update("animals_en", values, "word = ?", new String[]{word});
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void statsButtonShowsPieOfWonAndLostHeadingsAndWordsWithStars() throws Exception {
        Activity menu = Screens.launch();
        CategoryTest.row(openList(menu), 0).performClick();
        WordDatabase db = new WordDatabase(menu);
        result(db, "c a t", 1, 3);
        result(db, "d o g", 1, 1);
        result(db, "h o r s e", 2, 0);

        // A fresh list, built after the results were saved.
        Activity list = openList(menu);
        View stats = CategoryTest.row(list, 0).findViewById(R.id.iv_info);
        assertEquals(View.VISIBLE, stats.getVisibility());
        stats.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rv = dialog.findViewById(R.id.rv_category_statistic);
        layout(rv);
        // Six items: the pie at position 0, the completed heading, two words, the failed heading
        // and one word.
        assertEquals(6, rv.getAdapter().getItemCount());
        RecyclerView.LayoutManager rows = rv.getLayoutManager();

        // Each heading ends with its word count in parentheses.
        assertEquals(menu.getString(R.string.word_statistic_completed_words) + " (2)", text(rows.findViewByPosition(1)));
        // Stored as "c a t" but shown as "Cat": spaces removed and the first letter capitalised.
        assertEquals("Cat", text(rows.findViewByPosition(2)));
        assertEquals("Dog", text(rows.findViewByPosition(3)));
        assertEquals(menu.getString(R.string.word_statistic_failed_words) + " (1)", text(rows.findViewByPosition(4)));
        assertEquals("Horse", text(rows.findViewByPosition(5)));
        ScaleRatingBar cat = rows.findViewByPosition(2).findViewById(R.id.simpleRatingBar);
        ScaleRatingBar dog = rows.findViewByPosition(3).findViewById(R.id.simpleRatingBar);
        assertEquals(3f, cat.getRating(), 0f);
        assertEquals(View.VISIBLE, cat.getVisibility());
        assertEquals(1f, dog.getRating(), 0f);
        // A failed word hides its rating bar altogether.
        assertEquals(View.GONE, rows.findViewByPosition(5).findViewById(R.id.simpleRatingBar).getVisibility());

        // The pie grows in, then shows won and lost as 2 : 1 of the circle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View pie = rows.findViewByPosition(0).findViewById(R.id.pie_chart);
        assertTrue(pie.getWidth() > 0 && pie.getHeight() > 0);
        // ShadowCanvas records drawArc calls, not pixels, so the arcs can be read back after draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888));
        pie.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(2, drawn.getArcPaintHistoryCount());
        // Two won out of three is 2/3 × 360 = 240 degrees, and one lost is 120. The 0.5 tolerance
        // absorbs float rounding.
        assertEquals(240f, drawn.getDrawnArc(0).sweepAngle, 0.5f);
        assertEquals(120f, drawn.getDrawnArc(1).sweepAngle, 0.5f);
    }
}
