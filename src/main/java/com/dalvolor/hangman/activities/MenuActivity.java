/*
 * Main menu screen. onCreate calls g6.p_2.initialize, binds the layout, sets vector backgrounds on
 * the play and categories buttons and routes every clickable view to onClick on this activity.
 * onClick dispatches by view id: play and categories start GameActivity or CategoryActivity, while
 * language, leaderboard, settings and shop are handled inline and return early. Coins and record
 * are refreshed on every resume and also when a local "update-coins" broadcast arrives. The
 * receiver for that broadcast is registered only between onStart and onStop.
 */
package com.dalvolor.hangman.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dalvolor.hangman.R;

import e.CoinsUpdateReceiver;

import e2.f_2;

import g6.h_2;
import g6.m_2;

import repository.WordRepository;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import l6.i_2;
import l6.j_2;
import l6.q_2;

import session.Session;

import app.listeners.BillingActivity;
import app.listeners.CancelListener;
import app.listeners.DialogButtonListener;
import app.listeners.ShareResultHandler;

import model.LanguageItem;

import app.game.LeaderboardCallback;

import app.databinding.AbstractMainMenuBinding;
import app.databinding.AbstractRecyclerBinding;
import app.databinding.AbstractSettingsBinding;

import app.hangman.adapters.LanguageAdapter;

import billing.ListDialog;

import utils.AppUtils;

public class MenuActivity extends BillingActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * DEFAULT_CODE + 1 gives 1; a result carrying this code together with RESULT_OK makes
     * onActivityResult call recreate().
     */
    public final int recreateRequestCode = DEFAULT_CODE + 1;

    public AbstractMainMenuBinding binding;
    public WordRepository wordRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This runs before any leaderboard click can happen; that branch checks g6.p_2.c with a
        // message that initialize() must have been called, then reads g6.p_2.b.
        g6.p_2.initialize(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);

        VectorDrawableCompat drawableButton1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_button4_01, getTheme());
        VectorDrawableCompat drawableButton2 = VectorDrawableCompat.create(getResources(), R.drawable.ic_button5_01, getTheme());

        binding.playButton.setBackground(drawableButton1);
        binding.categoriesButton.setBackground(drawableButton2);

        // Kept in a field because the language dialog built in onClick reads its language list
        // from it.
        wordRepository = new WordRepository(this);

        binding.playButton.setOnClickListener(this);
        binding.categoriesButton.setOnClickListener(this);
        binding.languageIcon.setOnClickListener(this);
        binding.leaderboardIcon.setOnClickListener(this);
        binding.settingsIcon.setOnClickListener(this);
        binding.shopIcon.setOnClickListener(this);
        binding.coinsText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        // Only the play and categories branches reach startActivity at the end with intent
        // assigned. Every other branch returns, including the final else for unknown ids.
        if (view.getId() == R.id.button_play) {

            Session.playClick(this);

            intent = new Intent(MenuActivity.this, GameActivity.class);
            // Only this button sets isRoundPlay to true on the GameActivity intent.
            intent.putExtra("isRoundPlay", true);

        } else if (view.getId() == R.id.button_categories) {

            Session.playClick(this);

            intent = new Intent(MenuActivity.this, CategoryActivity.class);

        } else if (view.getId() == R.id.iv_language) {

            Session.playClick(this);

            // Do nothing if activity is finishing
            if (isFinishing()) {
                return;
            }

            // The same dialog instance is given to LanguageAdapter, so the adapter holds a
            // reference to the dialog that hosts its list.
            ListDialog dialog = new ListDialog(this);

            // Create dialog layout
            AbstractRecyclerBinding dialogBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.partial_language, null, false);

            // Init languages list
            ArrayList<LanguageItem> languages = wordRepository.getLanguages();

            // Init languages list adapter
            LanguageAdapter listAdapter = new LanguageAdapter(this, dialog, languages);
            dialogBinding.recyclerView.setAdapter(listAdapter);

            // Set layout manager
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            dialogBinding.recyclerView.setLayoutManager(layoutManager);

            // Show dialog
            dialog.setContentView(dialogBinding.G);
            // Cancelling the dialog is reported to CancelListener with this activity and mode 0.
            dialog.setOnCancelListener(new CancelListener(this, 0));
            dialog.show();

            return;

        } else if (view.getId() == R.id.iv_leaderboard) {

            Session.playClick(this);

            // Each read of the AtomicReference below is preceded by this check against g6.p_2.c.
            Session.check(
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                g6.p_2.c
            );

            Session.check(
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                g6.p_2.c
            );

            // The value held in g6.p_2.b is cast to g6.p_2, and its field a is passed to h_2.a
            // twice, producing the two g6.g_2 objects used below.
            AtomicReference sdkReference = g6.p_2.b;

            g6.g_2 leaderboardsClient = h_2.a(
                ((g6.p_2) sdkReference.get()).a);

            Session.check(
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                g6.p_2.c
            );

            g6.g_2 achievementsClient = h_2.a(((g6.p_2) sdkReference.get()).a);

            // achievementsClient goes into f_2 together with 21, and k5.e_2 then takes
            // leaderboardsClient, 10 and that f_2.
            f_2 achievementTaskProvider = new f_2(achievementsClient, 21);

            k5.e_2 achievementTask =
                new k5.e_2(leaderboardsClient, 10, achievementTaskProvider);

            m_2 leaderboards = achievementTask.k;

            i_2 unconsumedEventKey = (i_2) leaderboards.d.get();

            q_2 result =
                m_2.a(leaderboards.a, unconsumedEventKey);

            // The callback gets this activity, mode 1 and the same achievementTask. It is attached
            // to result.b, wrapped with j_2.a, before result.k() runs.
            LeaderboardCallback listener =
                new LeaderboardCallback(this, 1, achievementTask);

            result.b.a(
                new l6.m_2(
                j_2.a, listener));

            result.k();

            return;

        } else if (view.getId() == R.id.iv_settings) {

            Session.playClick(MenuActivity.this);

            // Do nothing if activity is finishing
            if (isFinishing()) {
                return;
            }

            Dialog dialog = new Dialog(this);

            // The title feature has to be requested before setContentView. The transparent window
            // background drops the default dialog frame around the custom layout.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCancelable(true);

            AbstractSettingsBinding dialogBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.partial_settings, null, false);

            // The switch starts from AppUtils.isEnabled, and each toggle is passed to
            // ShareResultHandler.
            dialogBinding.switchView.setOn(AppUtils.isEnabled(this));
            ShareResultHandler soundListener = new ShareResultHandler(this);
            dialogBinding.switchView.setOnToggledListener(soundListener);

            // One listener class serves both buttons: mode 0 on the second button and mode 1 on
            // the first, each holding the dialog.
            DialogButtonListener shareListener = new DialogButtonListener(this, dialog, 0);
            dialogBinding.secondButton.setOnClickListener(shareListener);

            DialogButtonListener rateListener = new DialogButtonListener(this, dialog, 1);
            dialogBinding.firstButton.setOnClickListener(rateListener);

            dialog.setContentView(dialogBinding.G);
            dialog.show();

            return;

        } else if (view.getId() == R.id.iv_shop || view.getId() == R.id.tv_coins) {

            Session.playClick(this);

            // The shop icon and the coin counter both call the inherited querySkuDetails.
            querySkuDetails();

            return;

        } else {
            return;
        }

        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == recreateRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                recreate();
            }
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        refreshStats();
    }

    @Override
    public final void onStart() {

        super.onStart();

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("update-coins");

        // Registering in onStart and unregistering in onStop pairs the calls, so the receiver
        // never stays registered after the activity stops. Coin changes made while it is stopped
        // are picked up instead by refreshStats in onResume.
        broadcastManager.registerReceiver(updateReceiver, intentFilter);
    }

    @Override
    public final void onStop() {

        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    public final void refreshStats() {

        // Set current coins and record
        if (purchaseTracker != null) {

            // Coins
            int coins = purchaseTracker.getCoins();
            binding.coinsText.setText(String.valueOf(coins));

            // Record
            int highRound = purchaseTracker.getRecord();

            // A record of 0 hides the label. A record of 7, for example, is formatted into
            // R.string.record and the label is shown.
            if (highRound == 0) {
                binding.recordText.setVisibility(View.GONE);
            } else {
                String text = getResources().getString(R.string.record, highRound);
                binding.recordText.setText(text);
                binding.recordText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created once per activity instance, so onStart and onStop register and unregister the same
     * receiver object, which LocalBroadcastManager needs in order to match the two calls.
     */
    public final CoinsUpdateReceiver updateReceiver = new CoinsUpdateReceiver(this, 4);
}
