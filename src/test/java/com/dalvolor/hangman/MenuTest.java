/*
 * Robolectric tests of the menu screen: the coin and record display, the language dialog, the
 * sound switch, the share and rate buttons, and the leaderboard button. openMenu records every
 * MediaPlayer data source into sounds, empties g6.g_2.scores and launches a fresh MenuActivity;
 * clearScores empties that list again afterwards. Records are written straight into the purchase
 * tracker's score table. Clicks whose work runs off the main thread are followed by thread joins
 * and looper drains before anything is asserted.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.activities.MenuActivity;
import com.github.angads25.toggle.widget.LabeledSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * A copy-on-write list, because sounds may be added from a sound thread while the test reads
     * its size.
     */
    private final List<DataSource> sounds = new CopyOnWriteArrayList<>();
    private MenuActivity menu;

    @Before
    public void openMenu() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        // Emptied before launch so that the leaderboard assertions see only entries made by this
        // test.
        g6.g_2.scores.clear();
        menu = (MenuActivity) Screens.launch();
    }

    @After
    public void clearScores() {
        g6.g_2.scores.clear();
    }

    private void setRecord(int record) {
        // INSERT OR REPLACE keeps a single record row holding the last value written; the menu
        // shows it only after a refresh such as the update-coins broadcast.
        menu.purchaseTracker.getWritableDatabase().execSQL("INSERT OR REPLACE INTO score VALUES('record', ?)", new Object[]{record});
    }

    /** Clicks the view and counts the sounds started, once the click's sound thread has ended. */
    private int soundsOnClick(View view) throws InterruptedException {
        // Takes a snapshot of the threads before the click, then joins, for up to 10 s each, the
        // new threads named with the default executor prefix pool-, so a sound started on one is
        // counted; the looper is drained before counting.
        int before = sounds.size();
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        view.performClick();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(thread) && thread.getName().startsWith("pool-")) {
                thread.join(10000);
            }
        }
        Screens.idle();
        return sounds.size() - before;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // RecyclerView creates item views only during layout, so the list is measured 720 wide and
        // at most 1280 tall, then laid out at its measured height before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** Collects the activities created while it is registered. */
    private static final class Created implements Application.ActivityLifecycleCallbacks {
        private final List<android.app.Activity> into;

        Created(List<android.app.Activity> into) {
            this.into = into;
        }

        /**
         * Only creation is recorded; the callback is never unregistered, so it goes on collecting
         * for the rest of the test.
         */
        @Override public void onActivityCreated(android.app.Activity a, Bundle state) { into.add(a); }
        @Override public void onActivityStarted(android.app.Activity a) {}
        @Override public void onActivityResumed(android.app.Activity a) {}
        @Override public void onActivityPaused(android.app.Activity a) {}
        @Override public void onActivityStopped(android.app.Activity a) {}
        @Override public void onActivitySaveInstanceState(android.app.Activity a, Bundle state) {}
        @Override public void onActivityDestroyed(android.app.Activity a) {}
    }

    /** Makes an app answer the intent. */
    private void answer(Intent intent) {
        // Adds a resolve entry for exactly this intent; once checkActivities is on, a start that
        // matches no entry throws instead of being recorded.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "other.app";
        app.activityInfo.name = "other.app.Main";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void menuShowsCoinsAndRecordAndRefreshesOnBroadcast() {
        TextView coins = menu.findViewById(R.id.tv_coins);
        TextView record = menu.findViewById(R.id.tv_record);
        // A fresh menu shows no coins and hides the record label while there is no record.
        assertEquals("0", coins.getText().toString());
        assertEquals(View.GONE, record.getVisibility());

        menu.purchaseTracker.addCoins(30);
        setRecord(4);
        // The update-coins local broadcast makes the menu read coins and record again;
        // Screens.idle delivers it before the checks.
        LocalBroadcastManager.getInstance(menu).sendBroadcast(new Intent("update-coins"));
        Screens.idle();
        assertEquals("30", coins.getText().toString());
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(menu.getString(R.string.record, 4), record.getText().toString());
    }

    @Test
    public void languageDialogChecksCurrentAndTapSavesAndRecreatesMenuInIt() throws Exception {
        menu.findViewById(R.id.iv_language).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = laidOut(dialog.findViewById(R.id.rv_language));
        // Two languages, English then German, with the end drawable (index 2) marking the current
        // one.
        assertEquals(2, list.getChildCount());
        TextView english = list.getChildAt(0).findViewById(R.id.tv_name);
        TextView german = list.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("English", english.getText().toString());
        assertEquals("Deutsch", german.getText().toString());
        assertNotNull(english.getCompoundDrawables()[2]);
        assertNull(german.getCompoundDrawables()[2]);

        List<android.app.Activity> created = new ArrayList<>();
        // Registered before the tap so that the menu recreated in German is caught.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created(created));
        list.getChildAt(1).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        // The choice is saved under languageCode in the settings preferences.
        assertEquals("de", menu.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageCode", null));
        assertTrue(menu.isDestroyed());
        // Exactly one new activity: the menu is destroyed and recreated, and no second menu is
        // stacked on top.
        assertEquals(1, created.size());
        android.app.Activity recreated = created.get(0);
        assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Spielen", ((TextView) recreated.findViewById(R.id.button_play)).getText().toString());
        recreated.findViewById(R.id.button_categories).performClick();
        android.app.Activity categories = Screens.next(recreated);
        // GameTest.frames runs the categories screen so that its list has rows to read.
        GameTest.frames(categories, 0);
        RecyclerView rows = categories.findViewById(R.id.rv_category);
        assertEquals("Tiere", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void soundSwitchIsSavedShownAndSilencesClickSound() throws Exception {
        // While sound is on, the settings button plays exactly one click sound.
        assertEquals(1, soundsOnClick(menu.findViewById(R.id.iv_settings)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> label = new ArrayList<>();
        // Searching the decor view by text confirms that the sound label appears exactly once.
        dialog.getWindow().getDecorView().findViewsWithText(label, menu.getString(R.string.sound), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        LabeledSwitch sound = dialog.findViewById(R.id.switch_sound);
        assertTrue(sound.isOn());
        sound.performClick();
        // The switch writes false at once; the default of true in this read means a missing key
        // would fail the assert.
        assertFalse(menu.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("sound", true));
        dialog.dismiss();

        // With sound off, the same click starts no sound and the reopened dialog shows the switch
        // off.
        assertEquals(0, soundsOnClick(menu.findViewById(R.id.iv_settings)));
        assertFalse(((LabeledSwitch) ShadowDialog.getLatestDialog().findViewById(R.id.switch_sound)).isOn());
    }

    @Test
    public void shareSendsTextAndRateOpensStoreOrWebPage() {
        menu.findViewById(R.id.iv_settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_share).performClick();
        // Share closes the dialog and starts a plain-text send whose text contains the app's store
        // page for this package.
        assertFalse(dialog.isShowing());
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + menu.getPackageName()));

        // From here on an activity can start only if it matches an answered intent, so rate
        // reaches only the target that was registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + menu.getPackageName())));
        menu.findViewById(R.id.iv_settings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
        // With only the web intent answered, rate falls back to http; once the market intent is
        // answered too, it is preferred.
        assertEquals("http", shadowOf(menu).getNextStartedActivity().getData().getScheme());

        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + menu.getPackageName())));
        menu.findViewById(R.id.iv_settings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
        assertEquals("market", shadowOf(menu).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void leaderboardSubmitsRecordAndAsksForItsScreen() {
        // Drains the start-for-result intents left from launch, so that the next one read comes
        // from the leaderboard tap.
        while (shadowOf(menu).getNextStartedActivityForResult() != null) {
        }
        menu.findViewById(R.id.iv_leaderboard).performClick();
        Screens.idle();
        // With no record, nothing is added to g6.g_2.scores, yet request code 5001 is still
        // started.
        assertTrue(g6.g_2.scores.isEmpty());
        assertEquals(5001, shadowOf(menu).getNextStartedActivityForResult().requestCode);

        setRecord(7);
        menu.findViewById(R.id.iv_leaderboard).performClick();
        Screens.idle();
        // With record 7, one entry holds 7 and the record leaderboard id, followed by the same
        // 5001 request with e2.f_2.ACTION_SHOW_LEADERBOARD.
        assertEquals(1, g6.g_2.scores.size());
        assertEquals(7, g6.g_2.scores.get(0).score);
        assertEquals(menu.getString(R.string.leaderboard_record_id), g6.g_2.scores.get(0).leaderboardId);
        ShadowActivity.IntentForResult leaderboard = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(5001, leaderboard.requestCode);
        assertEquals(e2.f_2.ACTION_SHOW_LEADERBOARD, leaderboard.intent.getAction());
    }
}
