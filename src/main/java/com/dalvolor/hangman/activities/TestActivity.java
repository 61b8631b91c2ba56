/*
 * Minimal screen that only inflates the test layout through data binding. The binding is held in a
 * local variable and nothing is set on it.
 */
package com.dalvolor.hangman.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalvolor.hangman.R;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AbstractFrameBinding;

public class TestActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AbstractFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
    }
}
