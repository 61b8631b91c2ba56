/*
 * Lists every file name found in the "categories" asset folder as a vertical list through
 * MainListAdapter. onCreate binds the layout, builds a ProgressStore tied to this activity, then
 * wires the list and a click listener on the icon view. Back navigation always ends by starting
 * MenuActivity and finishing this screen.
 */
package com.dalvolor.hangman.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.ProgressStore;

import com.dalvolor.hangman.R;

import java.io.IOException;

import app.databinding.ImageListBindingBase;
import app.hangman.adapters.MainListAdapter;
import app.listeners.BillingActivity;

public class CategoryActivity extends BillingActivity {

    public ImageListBindingBase binding;

    public ProgressStore progressStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        // The progress store is created per activity instance with this activity as its context;
        // the word database comes from BillingActivity.onCreate.
        progressStore = new ProgressStore(this);

        // Get assets list
        String[] files = null;
        // If listing the asset folder throws, the exception is swallowed and the adapter is given
        // null for the file names.
        try {
            files = getAssets().list("categories");
        } catch (IOException ignored) {}

        // Init categories list adapter
        MainListAdapter listAdapter = new MainListAdapter(this, files);
        binding.recyclerView.setAdapter(listAdapter);

        // Set layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The integer 2 is passed with this activity to ScreenClickListener to select which of its
        // behaviours the icon click runs.
        binding.iconView.setOnClickListener(new e.ScreenClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        // After the default back handling, MenuActivity is started explicitly, so leaving this
        // screen by back always lands on the menu.
        Intent intent = new Intent(CategoryActivity.this, MenuActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
