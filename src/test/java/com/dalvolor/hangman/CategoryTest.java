/*
 * Robolectric tests of the category screen, driven from the menu button with real clicks and the
 * app's own word database. Helpers open the list, lay out its RecyclerView so rows exist, tap rows
 * and mark words as played. Tests then read row icons, started intents, dialogs, toasts and stored
 * settings. State written by one step, such as coins, word status or unlock flags, carries into
 * later steps of the same test, so the order of steps inside a test matters.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.WordStatistic;

import com.dalvolor.hangman.activities.CategoryActivity;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.activities.MenuActivity;

import data.PurchaseTracker;
import data.WordDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category list and a tap on a category, from the launcher's menu. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Every helper and assertion uses this application context, so preferences and database match
     * what the activities see.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private Activity menu;

    private CategoryActivity openList() throws Exception {
        // The menu is launched once per test instance and reused, so every list in a test is
        // opened from the same menu.
        if (menu == null) {
            menu = Screens.launch();
        }
        menu.findViewById(R.id.button_categories).performClick();
        // A new list activity comes from every call; earlier lists are not reused.
        CategoryActivity list = (CategoryActivity) Screens.next(menu);
        layout(list);
        return list;
    }

    private static void layout(CategoryActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_category);
        // An exact 720 by 4000 pixel pass gives the list room for all six rows, so
        // findViewByPosition finds each one; without a layout the list has no child views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
    }

    static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_category);
        // Returns null when the position was not laid out, so callers lay out first.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a row and returns the screen it started (null if none). */
    private static Intent tap(Activity list, int position) {
        row(list, position).performClick();
        // Idling lets the work posted by the click run before the started intent is read.
        Screens.idle();
        // getNextStartedActivity consumes the intent, so a second call with no new start gives
        // null.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Words of a table by status, through the app's word database. */
    private List<WordStatistic> words(int status, String table) {
        return new WordDatabase(app).getWordsByStatus(status, table);
    }

    /** Marks the first n unplayed words of a table with a status (setup). */
    static void play(Context context, String table, int status, int n) {
        WordDatabase db = new WordDatabase(context);
        // The unplayed list is read once, so n must not exceed the words still at status 0; a
        // second call on the same table continues with the words left, as fruits_en 4 then 1 marks
        // all five.
        ArrayList<WordStatistic> left = db.getWordsByStatus(0, table);
        for (int i = 0; i < n; i++) {
            db.updateWordStatus(left.get(i).id, status, table);
        }
    }

    @Test
    public void listShowsEveryCategoryByNameLocksAfterFifthAndClosesToMenu() throws Exception {
        CategoryActivity list = openList();
        String[] names = {"Animals", "Fruits", "Colors", "Sports", "Jobs", "Vehicles"};
        // The adapter holds six categories, in file order.
        assertEquals(names.length, ((RecyclerView) list.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = row(list, i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            // Only rows after index 4 are locked: rows 0 to 4 are free and row 5, Vehicles, is
            // locked.
            assertEquals("lock of row " + i, i > 4, shown(row, R.id.iv_lock));
            // With nothing played, no row shows the info or medal icon.
            assertFalse(shown(row, R.id.iv_info));
            assertFalse(shown(row, R.id.iv_icon));
        }

        // The close icon and back must both finish the list and start the menu.
        list.findViewById(R.id.iv_close).performClick();
        assertTrue(list.isFinishing());
        assertEquals(MenuActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // A new list is needed because the first one is finishing.
        list = openList();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(MenuActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statsButtonOncePlayedAndMedalByShareWonWhenAllPlayed() throws Exception {
        CategoryActivity list = openList();
        // The first tap on each of the first five rows loads its words, which play() needs in
        // order to find words at status 0.
        for (int i = 0; i < 5; i++) {
            tap(list, i);
        }
        play(app, "animals_en", 1, 5);                               // 100 % -> gold
        play(app, "fruits_en", 1, 4); play(app, "fruits_en", 2, 1);  // 80 % -> silver
        play(app, "colors_en", 1, 3); play(app, "colors_en", 2, 2);  // 60 % -> bronze
        play(app, "sports_en", 1, 4);                                // one left -> no medal

        list = openList();
        int[] medals = {R.drawable.ic_medal_gold, R.drawable.ic_medal_silver, R.drawable.ic_medal_bronze};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertTrue(shown(row, R.id.iv_info));
            assertTrue(shown(row, R.id.iv_icon));
            assertEquals("medal of row " + i, medals[i],
                    shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        }
        // Sports has one word left, so it shows statistics but no medal.
        assertTrue(shown(row(list, 3), R.id.iv_info));
        assertFalse(shown(row(list, 3), R.id.iv_icon));
        // Jobs was never played, so it shows no statistics.
        assertFalse(shown(row(list, 4), R.id.iv_info));

        play(app, "jobs_en", 2, 5);                                  // 0 % -> bronze
        // 200 coins is exactly the unlock price, so the unlock dialog opens rather than the
        // buy-coins one.
        new PurchaseTracker(app).addCoins(200);
        list = openList();
        tap(list, 5);                                                // unlocking binds the rows again
        ShadowDialog.getLatestDialog().findViewById(R.id.button_unlock).performClick();
        Screens.idle();
        // The rebound rows need a fresh layout before they are read.
        layout(list);
        // Sports stays without a medal while Jobs now shows one.
        assertFalse(shown(row(list, 3), R.id.iv_icon));
        assertTrue(shown(row(list, 4), R.id.iv_icon));
    }

    @Test
    public void firstTapLoadsWordsOncePerLanguageThenOpensGame() throws Exception {
        CategoryActivity list = openList();
        // No words exist in the table until the first tap.
        assertTrue(words(0, "animals_en").isEmpty());
        Intent game = tap(list, 0);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Animals", game.getStringExtra("categoryName"));
        // The extras carry four forms of the category: shown name, asset folder, reference name
        // and table name, the last built as reference name, "_" and language.
        assertEquals("01-animals", game.getStringExtra("categoryFolderName"));
        assertEquals("animals", game.getStringExtra("categoryReferenceName"));
        assertEquals("animals_en", game.getStringExtra("categoryTableName"));
        // Starting a game also finishes the list.
        assertTrue(list.isFinishing());
        List<WordStatistic> en = words(0, "animals_en");
        assertEquals(5, en.size());
        // The first word is stored with its letters spaced apart.
        assertEquals("c a t", en.get(0).word);
        assertEquals("The cat is a small domesticated carnivorous mammal.", en.get(0).description);

        // A second tap on the first row must not load the words again, so the count stays 5.
        tap(openList(), 0);
        assertEquals(5, words(0, "animals_en").size());

        // The language is set by writing the settings key directly; commit writes synchronously,
        // before the next tap reads it.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("languageCode", "de").commit();
        game = tap(openList(), 0);
        assertEquals("animals_de", game.getStringExtra("categoryTableName"));
        List<WordStatistic> de = words(0, "animals_de");
        assertEquals(5, de.size());
        // At least the first or the last German word differs from the English one, which shows
        // that the German file was read.
        assertFalse(de.get(0).word.equals(en.get(0).word) && de.get(4).word.equals(en.get(4).word));
        // Loading German leaves the English table untouched.
        assertEquals(5, words(0, "animals_en").size());
    }

    @Test
    public void finishedCategoryGivesToastAndNoGame() throws Exception {
        // The first tap loads the Fruits words so they can be marked lost.
        tap(openList(), 1);
        play(app, "fruits_en", 2, 5);
        CategoryActivity list = openList();
        // With every word played, the tap starts no game, shows the done toast and leaves the list
        // open.
        assertNull(tap(list, 1));
        assertEquals(app.getString(R.string.message_category_done), ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void lockedCategoryUnlocksFor200CoinsOrOffersToBuyCoins() throws Exception {
        CategoryActivity list = openList();
        PurchaseTracker coins = new PurchaseTracker(app);
        // 199 is one short of the 200 price, so the tap offers to buy coins instead of unlocking.
        coins.addCoins(199);
        assertNull(tap(list, 5));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertEquals(app.getString(R.string.buy_coins_category_title),
                ((TextView) buy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.buy_coins_category_description, 200),
                ((TextView) buy.findViewById(R.id.tv_description)).getText().toString());
        buy.findViewById(R.id.button_cancel).performClick();
        // Cancelling spends nothing.
        assertEquals(199, coins.getCoins());

        // 199 + 51 = 250, which reaches the price.
        coins.addCoins(51);
        assertNull(tap(list, 5));
        Dialog unlock = ShadowDialog.getLatestDialog();
        // A new dialog instance is shown, the unlock one, titled with the category name.
        assertTrue(unlock != buy && unlock.isShowing());
        assertEquals("Unlock Vehicles", ((TextView) unlock.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) unlock.findViewById(R.id.tv_description)).getText().toString().contains("200"));
        unlock.findViewById(R.id.button_cancel).performClick();
        assertFalse(unlock.isShowing());
        // Cancelling the unlock also spends nothing and keeps the lock.
        assertEquals(250, coins.getCoins());
        assertTrue(shown(row(list, 5), R.id.iv_lock));

        tap(list, 5);
        unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.button_unlock).performClick();
        Screens.idle();
        assertFalse(unlock.isShowing());
        // Unlocking takes the price, 250 - 200 = 50, and sets the "vehicles" flag in settings.
        assertEquals(50, coins.getCoins());
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("vehicles", false));
        layout(list);
        assertFalse(shown(row(list, 5), R.id.iv_lock));
        // Unlocking one row leaves every other row unlocked too.
        for (int i = 0; i < 5; i++) {
            assertFalse(shown(row(list, i), R.id.iv_lock));
        }

        // The unlocked row now starts a game directly.
        Intent game = tap(list, 5);
        assertEquals("vehicles_en", game.getStringExtra("categoryTableName"));
        // A freshly opened list reads the stored flag, so the lock stays gone.
        assertFalse(shown(row(openList(), 5), R.id.iv_lock));
    }
}
