package com.dalvolor.hangman.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalvolor.hangman.R;

import e.p_2;

import app.databinding.AbstractFrameBinding;

public class TestActivity extends p_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Only inflates activity_test; the binding is not kept and no listeners are set.
        AbstractFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
    }
}
