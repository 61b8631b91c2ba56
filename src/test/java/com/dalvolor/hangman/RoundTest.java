/*
 * Robolectric tests of round play started from the menu's play button: how far the picture is
 * drawn, record keeping, the per-language category index in WordDatabase, and the start-over once
 * every category is used up. Expected words are read straight from the category asset files and
 * compared with what the game shows, while press and lose tap keyboard keys. setUp empties
 * g6.g_2.scores and registers a lifecycle callback that keeps the last created activity in
 * created, which is how a test finds the screen opened by next.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.widgets.richpath.RichPath;

import data.PurchaseTracker;
import data.WordDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Round play from the menu's play button, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The last activity created, set by the callback registered in setUp.
     */
    private Activity created;

    @Before
    public void setUp() {
        g6.g_2.scores.clear();
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created = a; }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
    }

    @Test
    public void wonRoundDrawsPictureSavesRecordSubmitsItAndNextPlaysFollowingRound() throws Exception {
        GameActivity game = play();
        assertEquals("Round 1", game.binding.tvRound.getText().toString());
        String folder = folderShown(game);
        // trimPathEnd of the first path, read by reflection, starts above 0 and must grow with
        // each right letter while staying below 1 until the word is complete.
        RichPath[] paths = game.binding.pathView.findAllRichPaths();
        assertTrue(paths.length > 0);
        float drawn = trimEnd(paths[0]);
        assertTrue(drawn > 0);
        // A LinkedHashSet presses each distinct letter once, in order of first appearance.
        for (String letter : new LinkedHashSet<>(letters(word(folder, 0)))) {
            assertTrue(drawn < 1);
            press(game, letter);
            assertTrue(trimEnd(paths[0]) > drawn);
            drawn = trimEnd(paths[0]);
        }
        // After the win, every path is drawn to the end value of 1.
        for (RichPath path : paths) {
            assertEquals(1f, trimEnd(path), 0f);
        }
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutResultRoot.getVisibility());
        // Winning round 1 gives record 1, puts one entry with score 1 into g6.g_2.scores, and
        // moves this category's English index from 0 to 1.
        assertEquals(1, new PurchaseTracker(app()).getRecord());
        assertEquals(1, g6.g_2.scores.size());
        assertEquals(app().getString(R.string.leaderboard_record_id), g6.g_2.scores.get(0).leaderboardId);
        assertEquals(1, g6.g_2.scores.get(0).score);
        assertEquals(1, new WordDatabase(app()).getCategoryIndex(folder, "en"));

        game.binding.layoutResult.ivNext.performClick();
        Screens.idle();
        // next opens a new GameActivity, found through created, that shows round 2; back then
        // shows record 1 on the menu.
        GameActivity next = (GameActivity) created;
        assertNotSame(game, next);
        assertEquals("Round 2", next.binding.tvRound.getText().toString());
        next.binding.layoutResult.ivBack.performClick();
        Activity menu = Screens.next(next);
        assertEquals("Record: 1", ((TextView) menu.findViewById(R.id.tv_record)).getText().toString());
    }

    @Test
    public void roundFollowsRecordAndPlaysNextWordOfAnUnfinishedCategoryAndLossKeepsRecord() throws Exception {
        // Record 4 is inserted directly, and every category is given 5 except 03-colors at 2, so
        // 03-colors is the only one the game can still play.
        ContentValues record = new ContentValues();
        record.put("name", "record");
        record.put("value", 4);
        new PurchaseTracker(app()).getWritableDatabase().insert("score", null, record);
        WordDatabase db = new WordDatabase(app());
        for (String folder : app().getAssets().list("categories")) {
            db.updateCategoryIndex(folder.equals("03-colors") ? 2 : 5, 4, folder, "en");
        }
        GameActivity game = play();
        // The round shown is record + 1 = 5, and 03-colors is picked at its stored index 2.
        assertEquals("Round 5", game.binding.tvRound.getText().toString());
        assertEquals("03-colors", folderShown(game));

        // The loss reveals word 2 of the colors list, moves the index to 3, keeps record 4 and
        // adds nothing to g6.g_2.scores.
        lose(game);
        assertEquals(app().getString(R.string.round_failed), game.binding.layoutResult.tvFailed.getText().toString());
        assertEquals(String.join("", letters(word("03-colors", 2))), shownWord(game));
        assertEquals(3, db.getCategoryIndex("03-colors", "en"));
        assertEquals(4, new PurchaseTracker(app()).getRecord());
        assertTrue(g6.g_2.scores.isEmpty());
    }

    @Test
    public void allCategoriesPlayedThroughStartsOver() throws Exception {
        // Every English category is set to 5, and the first category's German entry is set to 5 as
        // well.
        WordDatabase db = new WordDatabase(app());
        String[] folders = app().getAssets().list("categories");
        for (String folder : folders) {
            db.updateCategoryIndex(5, 4, folder, "en");
        }
        db.updateCategoryIndex(5, 4, folders[0], "de");
        GameActivity game = play();
        String folder = folderShown(game);
        lose(game);
        // With no English words left, the game starts over at word 0 of some category.
        assertEquals(String.join("", letters(word(folder, 0))), shownWord(game));
        for (String other : folders) {
            // After that lost round the played category is at 1 and every other English one reads
            // -1, while the German entry stays at 5, so the reset covers only the current
            // language.
            assertEquals(other.equals(folder) ? 1 : -1, db.getCategoryIndex(other, "en"));
        }
        assertEquals(5, db.getCategoryIndex(folders[0], "de"));
    }

    /** From the launcher to the menu, then the play button. */
    static GameActivity play() throws Exception {
        // Goes through a full launch to the menu and returns the next started screen, cast to
        // GameActivity.
        Activity menu = Screens.launch();
        menu.findViewById(R.id.button_play).performClick();
        return (GameActivity) Screens.next(menu);
    }

    /** Presses the keyboard key showing the letter and lets its animations run. */
    static void press(GameActivity game, String letter) {
        // Searches the keyboard grid by key text, taps the first match, and idles the main looper
        // for 2 s of clock so its animations end; fails if no key matches.
        GridView grid = game.binding.gvLetters;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (letter.equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_key)).getText().toString())) {
                grid.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                return;
            }
        }
        throw new AssertionError("no key " + letter);
    }

    /** Presses five keys whose letters are not in the word shown: the round is lost. */
    static void lose(GameActivity game) {
        // Taps keys in grid order, skipping letters in the answer, until five misses; fails if the
        // result layout is not shown, for example when fewer than five keys lie outside the word.
        List<String> answer = letters(game.answer);
        GridView grid = game.binding.gvLetters;
        int misses = 0;
        for (int i = 0; i < grid.getChildCount() && misses < 5; i++) {
            String key = ((TextView) grid.getChildAt(i).findViewById(R.id.tv_key)).getText().toString();
            if (!answer.contains(key)) {
                press(game, key);
                misses++;
            }
        }
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutResultRoot.getVisibility());
    }

    /** The category folder whose name the game shows. */
    static String folderShown(GameActivity game) throws Exception {
        for (String folder : app().getAssets().list("categories")) {
            // The part after the first hyphen of the folder name (colors in 03-colors) is looked
            // up as a string resource name, and its text is compared with tvCategoryName.
            int name = app().getResources().getIdentifier(folder.split("-")[1], "string", app().getPackageName());
            if (app().getString(name).equals(game.binding.tvCategoryName.getText().toString())) {
                return folder;
            }
        }
        throw new AssertionError("no category " + game.binding.tvCategoryName.getText());
    }

    /** The word of the index-th "word&&&info" line of the category's English list. */
    static String word(String folder, int index) throws Exception {
        List<String> lines = new ArrayList<>();
        // Reads the English list as UTF-8 and keeps only trimmed non-blank lines, so index counts
        // words, not blank lines; the part before &&& is the word.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(app().getAssets().open("categories/" + folder + "/en.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        }
        return lines.get(index).split("&&&")[0];
    }

    /** The letters of a word, upper-cased, without the gap and row markers. */
    static List<String> letters(String word) {
        List<String> letters = new ArrayList<>();
        // Splits on whitespace and drops the || and && markers, so "c a t" gives [C, A, T].
        for (String token : word.trim().split("\\s+")) {
            if (!token.equals("||") && !token.equals("&&")) {
                letters.add(token.toUpperCase());
            }
        }
        return letters;
    }

    /** The letters shown in the word rows. */
    static String shownWord(GameActivity game) {
        StringBuilder text = new StringBuilder();
        // Joins the trimmed text of every cell in every row of layoutWord.
        for (int row = 0; row < game.binding.layoutWord.getChildCount(); row++) {
            ViewGroup views = (ViewGroup) game.binding.layoutWord.getChildAt(row);
            for (int i = 0; i < views.getChildCount(); i++) {
                text.append(((TextView) views.getChildAt(i)).getText().toString().trim());
            }
        }
        return text.toString();
    }

    private static float trimEnd(RichPath path) throws Exception {
        // trimPathEnd is a private field of RichPath and is read by reflection, so renaming that
        // field breaks these tests.
        Field end = RichPath.class.getDeclaredField("trimPathEnd");
        end.setAccessible(true);
        return end.getFloat(path);
    }
}
