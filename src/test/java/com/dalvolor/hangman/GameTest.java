/*
 * Robolectric tests of the game screen, reached the real way from the launcher through the
 * category list. Helpers drive frames by hand so animations advance, read the keyboard and word
 * rows back as strings, and tap keys by letter. Tests set word status in the database before a
 * game starts, which decides the word that is shown. They then check rows, stars, coins, saved
 * ratings, result panels and what follows the last word.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.MenuActivity;

import data.PurchaseTracker;
import data.WordDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A category word from the launcher, and the rules of the game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Launcher -> menu -> categories -> taps a row; the intent the tap started (the game). */
    static Intent tapCategory(int row) throws Exception {
        // The overload below takes a menu that is already open.
        return tapCategory(Screens.launch(), row);
    }

    static Intent tapCategory(Activity menu, int row) throws Exception {
        menu.findViewById(R.id.button_categories).performClick();
        Activity list = Screens.next(menu);
        // A single frame at time 0 lays out the list so its rows exist as children.
        frames(list, 0);
        ((ViewGroup) list.findViewById(R.id.rv_category)).getChildAt(row).performClick();
        Screens.idle();
        // Returns null when the tap started no game, as for a locked or finished category.
        return Shadows.shadowOf(list).getNextStartedActivity();
    }

    /** Starts the game and lets its keyboard animation run. */
    static GameActivity play(Intent intent) throws Exception {
        GameActivity game = (GameActivity) Screens.start(intent);
        // 1500 ms of frames lets the keyboard finish appearing before keys are read.
        frames(game, 1500);
        return game;
    }

    /** The game that {@code old} recreated itself as for the next word, its keyboard shown. */
    static GameActivity recreated(GameActivity old) {
        // Idling runs the recreation so the new activity is resumed before the search.
        Screens.idle();
        for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // The old instance is excluded, as is any finishing one, which leaves the game for the
            // next word.
            if (screen instanceof GameActivity && screen != old && !screen.isFinishing()) {
                frames(screen, 1500);
                return (GameActivity) screen;
            }
        }
        throw new AssertionError("no new game");
    }

    /** Lays the screen out and draws frames while the clock runs, as a device's frames do. */
    static void frames(Activity screen, long millis) {
        View root = screen.getWindow().getDecorView();
        DisplayMetrics m = screen.getResources().getDisplayMetrics();
        Canvas canvas = new Canvas(Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888));
        // Steps are 50 ms: 1500 ms gives 31 frames at t = 0, 50, ..., 1500, and 0 ms gives one.
        for (long t = 0; t <= millis; t += 50) {
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, m.widthPixels, m.heightPixels);
            // The private drawing time of the view tree is set to the current clock, so animations
            // that read it during draw see time pass.
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            // Drawing into an offscreen bitmap runs each view's draw code, which is where running
            // animations step.
            root.draw(canvas);
            // Advancing the main looper by the same 50 ms moves the clock on and runs due tasks.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static List<String> keys(GameActivity game) {
        List<String> keys = new ArrayList<>();
        // Keys are read in the order of the grid's children.
        for (int i = 0; i < game.binding.gvLetters.getChildCount(); i++) {
            keys.add(((TextView) game.binding.gvLetters.getChildAt(i).findViewById(R.id.tv_key)).getText().toString());
        }
        return keys;
    }

    /** Taps the key of each letter and lets the letters fly. */
    static void press(GameActivity game, String... letters) {
        for (String letter : letters) {
            // The letter must be on the keyboard; otherwise indexOf gives -1 and getChildAt(-1)
            // has no view to click.
            game.binding.gvLetters.getChildAt(keys(game).indexOf(letter)).performClick();
            // 700 ms per key lets the letter's flight finish before the next tap.
            frames(game, 700);
        }
    }

    /** Taps n unused keys whose letters are not in the word. */
    static void miss(GameActivity game, int n) {
        for (int i = 0; i < game.binding.gvLetters.getChildCount() && n > 0; i++) {
            TextView key = game.binding.gvLetters.getChildAt(i).findViewById(R.id.tv_key);
            // Only keys tagged with Integer 0 and absent from the answer are tapped; the loop ends
            // after n taps or when the keys run out.
            if (Integer.valueOf(0).equals(key.getTag()) && !game.answer.contains(key.getText())) {
                press(game, key.getText().toString());
                n--;
            }
        }
    }

    /** The word rows as shown: a letter, '_' for a blank, ' ' for a gap. */
    static List<String> rows(GameActivity game) {
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < game.binding.layoutWord.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) game.binding.layoutWord.getChildAt(r);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView letter = (TextView) row.getChildAt(i);
                // Blank and space cells are told apart by tag, not by text.
                text.append("blank".equals(letter.getTag()) ? "_" : "space".equals(letter.getTag()) ? " " : letter.getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    static float savedRating(String table, int id) {
        WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
        // Only won words, status 1, are searched, so get throws if the word was not won.
        return db.getWordsByStatus(1, table).stream().filter(w -> w.id == id).findFirst().get().rating;
    }

    @Test
    public void categoryWordIsWonThenNextWordIsLostThenBackGoesToMenu() throws Exception {
        GameActivity game = play(tapCategory(0));
        // The first Animals word has three letters on one row, with 24 keys.
        assertEquals(List.of("___"), rows(game));
        assertEquals(24, keys(game).size());
        press(game, "C", "A");
        assertEquals(List.of("CA_"), rows(game));
        assertEquals(View.GONE, game.binding.layoutResult.layoutResultRoot.getVisibility());
        press(game, "T");
        // The third right letter wins, and the result panel and success layout appear.
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutResultRoot.getVisibility());
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutSucceeded.getVisibility());
        // With no misses the rating is three stars, which is also the coin gain, 0 + 3 = 3, and
        // the rating stored for word id 1.
        assertEquals(3f, game.binding.layoutResult.ratingBar.getRating(), 0f);
        panelShowsItsButtons(game);
        assertEquals("3", game.binding.tvCoins.getText().toString());
        assertEquals(3, new PurchaseTracker(game).getCoins());
        assertEquals(3f, savedRating("animals_en", 1), 0f);
        frames(game, 1000);
        // After another second of frames the confetti has running systems.
        assertFalse(game.binding.konfettiView.getActiveSystems().isEmpty());

        game.binding.layoutResult.ivNext.performClick();
        // Next recreates the activity for the next word, DOG.
        game = recreated(game);
        assertEquals(List.of("___"), rows(game));
        assertTrue(keys(game).containsAll(List.of("D", "O", "G")));
        miss(game, 4);
        // Four misses do not end the game; the fifth does.
        assertEquals(View.GONE, game.binding.layoutResult.layoutResultRoot.getVisibility());
        miss(game, 1);
        // Losing reveals the whole word and shows retry with the failed text.
        assertEquals(List.of("DOG"), rows(game));
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutRetry.getVisibility());
        assertEquals(game.getString(R.string.failed), game.binding.layoutResult.tvFailed.getText().toString());
        // A loss adds no coins and marks one word as lost.
        assertEquals("3", game.binding.tvCoins.getText().toString());
        assertEquals(1, new WordDatabase(game).getWordsByStatus(2, "animals_en").size());

        game.binding.layoutResult.ivBack.performClick();
        Screens.idle();
        // Back from the result panel starts the menu and finishes the game.
        assertEquals(MenuActivity.class.getName(), Shadows.shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void starsFallWithMisses() throws Exception {
        GameActivity game = play(tapCategory(1));
        // Two misses come before the resize and one after; maxMisses then reads 3.
        miss(game, 2);
        String answer = game.answer;
        String missed = keys(game).stream().filter(key -> !answer.contains(key)).findFirst().get();
        View root = game.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 300, 470);                       // a resized window binds the keys again
        press(game, missed);
        assertEquals(3, game.maxMisses);
        // APPLE is finished with three misses, which gives two stars, saved for word id 1.
        press(game, "A", "P", "L", "E");
        assertEquals(2f, game.binding.layoutResult.ratingBar.getRating(), 0f);
        assertEquals(2f, savedRating("fruits_en", 1), 0f);
        game.binding.layoutResult.ivNext.performClick();
        game = recreated(game);
        // Four misses on the next word give one star, saved for word id 2.
        miss(game, 4);
        press(game, "B", "A", "N");
        assertEquals(1f, game.binding.layoutResult.ratingBar.getRating(), 0f);
        assertEquals(1f, savedRating("fruits_en", 2), 0f);
        // The coins equal the stars of both wins: 2 + 1 = 3.
        assertEquals(3, new PurchaseTracker(game).getCoins());
    }

    @Test
    @Config(qualifiers = "w320dp-h700dp")
    public void gapKeepsOneRowAndAKeyFillsEveryBlankItMatches() throws Exception {
        Intent intent = tapCategory(0);
        WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
        // Words 1 to 3 are marked won before the game starts, and the game then shows POLAR BEAR.
        for (int id = 1; id <= 3; id++) {
            db.updateWordStatus(id, 1, "animals_en");
        }
        GameActivity game = play(intent);
        // At 320 dp the two words stay on one row, separated by a gap.
        assertEquals(List.of("_____ ____"), rows(game));
        List<String> keys = keys(game);
        assertEquals(20, keys.size());
        for (String letter : List.of("P", "O", "L", "A", "R", "B", "E")) {
            // Each letter of the word appears exactly once on the 20-key board.
            assertEquals(letter, keys.indexOf(letter), keys.lastIndexOf(letter));
            assertTrue(letter, keys.contains(letter));
        }
        press(game, "A", "R");
        // One key fills every blank of its letter: A and R each fill two places.
        assertEquals(List.of("___AR __AR"), rows(game));
        press(game, "P", "O", "L", "B");
        // With one letter still missing, the game is not over.
        assertEquals(View.GONE, game.binding.layoutResult.layoutResultRoot.getVisibility());
        press(game, "E");
        assertEquals(List.of("POLAR BEAR"), rows(game));
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutSucceeded.getVisibility());
    }

    @Test
    public void keyboardLeavesOutLettersTheLanguageCountsAsEqual() throws Exception {
        // German is chosen through the settings key before the category is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("languageCode", "de").commit();
        Intent intent = tapCategory(0);
        WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
        for (int id = 1; id <= 3; id++) {
            db.updateWordStatus(id, 1, "animals_de");
        }
        GameActivity game = play(intent);
        List<String> keys = keys(game);
        // The German board also has 24 keys, with each listed letter once.
        assertEquals(24, keys.size());
        for (String letter : List.of("E", "I", "S", "B", "Ä", "R")) {
            assertEquals(letter, keys.indexOf(letter), keys.lastIndexOf(letter));
            assertTrue(letter, keys.contains(letter));
        }
        // There is no plain A key.
        assertFalse(keys.contains("A"));
        press(game, "Ä");
        // Ä fills the fifth of six places.
        assertEquals(List.of("____Ä_"), rows(game));
    }

    /** The result panel, once slid in, lies on the screen and holds back and next whole. */
    static void panelShowsItsButtons(GameActivity game) {
        // A second of frames lets the panel finish sliding in.
        frames(game, 1000);
        ViewGroup panel = game.binding.layoutResult.layoutResultRoot;
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        // The panel's bottom edge lies within the window.
        assertTrue(at[1] + panel.getHeight() <= game.getWindow().getDecorView().getHeight());
        for (View button : List.of(game.binding.layoutResult.ivBack, game.binding.layoutResult.ivNext)) {
            Rect inPanel = new Rect();
            button.getDrawingRect(inPanel);
            // The button's drawing rect is mapped into panel coordinates, so it can be checked
            // against 0 and the panel height.
            panel.offsetDescendantRectToMyCoords(button, inPanel);
            assertTrue(inPanel.toString(), inPanel.top >= 0 && inPanel.bottom <= panel.getHeight());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void lastWordOnTwoRowsLostShowsItInRedWithMedalAndStatistics() throws Exception {
        // The flag unlocks Vehicles without spending coins.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("vehicles", true).commit();
        Intent intent = tapCategory(5);
        WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
        for (int id = 1; id <= 4; id++) {
            // Words 1 to 4 are marked won, which leaves word 5 as the game's word and the
            // category's last.
            db.updateWordStatus(id, 1, "vehicles_en");
        }
        GameActivity game = play(intent);
        // At 360 dp the two words need two rows.
        assertEquals(List.of("____", "______"), rows(game));
        press(game, "E");
        // E fills three places across both rows.
        assertEquals(List.of("___E", "E____E"), rows(game));
        // Five misses lose the game and reveal FIRE ENGINE.
        miss(game, 5);
        assertEquals(List.of("FIRE", "ENGINE"), rows(game));
        int red = ContextCompat.getColor(game, R.color.colorPenRed);
        ViewGroup second = (ViewGroup) game.binding.layoutWord.getChildAt(1);
        // A letter never guessed, the N of ENGINE, is revealed in red.
        assertEquals(red, ((TextView) second.getChildAt(1)).getCurrentTextColor());
        assertEquals(5, db.getWordsByStatus(2, "vehicles_en").get(0).id);
        // With 4 of 5 words won, 80 %, the panel shows the silver medal, the same rate that gives
        // silver in the category list.
        assertEquals(View.VISIBLE, game.binding.layoutResult.layoutMedal.getVisibility());
        assertEquals(R.drawable.ic_medal_silver,
                Shadows.shadowOf(game.binding.layoutResult.ivMedal.getDrawable()).getCreatedFromResId());
        assertEquals(game.getString(R.string.completed), game.binding.layoutResult.tvTitle.getText().toString());
        panelShowsItsButtons(game);

        game.binding.layoutResult.ivNext.performClick();
        // With no word left, next opens a statistics dialog instead of a new game.
        Dialog stats = ShadowDialog.getLatestDialog();
        assertTrue(stats.isShowing());

        game.recreate();                                    // a turned screen, no word left
        Screens.idle();
        // After recreation, no game stays resumed unless it is finishing.
        for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            assertTrue(!(screen instanceof GameActivity) || screen.isFinishing());
        }
    }
}
