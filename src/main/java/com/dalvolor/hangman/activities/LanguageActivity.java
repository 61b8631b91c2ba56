/*
 * Inflates the language layout through data binding on top of BillingActivity's setup. It also
 * offers onBack, a method taking a View, so the layout can use it as a click handler that runs the
 * normal back handling.
 */
package com.dalvolor.hangman.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvolor.hangman.R;

import app.databinding.SimpleBindingBase;
import app.listeners.BillingActivity;

public class LanguageActivity extends BillingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SimpleBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
    }

    public void onBack(View view) {
        onBackPressed();
    }
}
