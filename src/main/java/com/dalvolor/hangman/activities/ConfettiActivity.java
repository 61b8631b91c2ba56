package com.dalvolor.hangman.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalvolor.hangman.R;

import e.p_2;

import java.util.concurrent.TimeUnit;

import k5.e_2;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import p8.c_2;

import q8.b_2;
import q8.f_2;

import app.listeners.ConfettiClickListener;
import app.listeners.DialogButtonListener;

import x.a_2;

public class ConfettiActivity extends p_2 {

  public static final int DEFAULT_INDEX = 0;

  public KonfettiView konfettiView = null;
  public b_2 drawableShape = null;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_confetti);

    Drawable donutPink = a_2.b(getApplicationContext(), R.drawable.donut_pink);
    drawableShape = new b_2(donutPink, true);
    konfettiView = findViewById(R.id.konfettiView);

    // Particles are given five seconds to live.
    p8.b_2 timeToLive = new p8.b_2(5L, TimeUnit.SECONDS);
    c_2 config = new c_2(timeToLive); // init config

    // 1f / 50 is 0.02; the float literal matters, since the integer division 1 / 50 would give 0.
    config.b = 1f / 50;
    e_2 emitter = new e_2(config);

    emitter.b(270);
    emitter.i(90);
    emitter.g(1f, 5f);

    // Each step copies emitter.l with one more change and stores it back. The next step must start
    // from the stored result, or earlier changes are lost.
    o8.b_2 particleConfig = (o8.b_2) emitter.l;
    o8.b_2 timeline1 = o8.b_2.a(particleConfig, 0, 0, 0f, 0f, null, null, null, 2 * 1000L, null, 16127);
    emitter.l = timeline1;

    o8.b_2 timeline2 = o8.b_2.a(timeline1, 0, 0, 0f, 0f, null, null, i8.a_2.N0(new q8.e_2[]{new q8.c_2(), drawableShape}), 0L, null, 16255);
    emitter.l = timeline2;

    o8.b_2 timeline4 = o8.b_2.a(timeline2, 0, 0, 0f, 0f, i8.a_2.N0(new f_2[]{new f_2(5f, 0.2f, 12)}), null, null, 0L, null, 16351);
    emitter.l = timeline4;

    o8.b_2 finalTimeline = o8.b_2.a(timeline4, 0, 0, 0f, 0f, null, null, null, 0L, new o8.f_2(new o8.e_2(0d, 0d), new o8.e_2(1d, 0d)), 15359);
    emitter.l = finalTimeline;
    // This must follow the last reassignment so the click handler gets the complete timeline.
    konfettiView.setOnClickListener(new DialogButtonListener(this, finalTimeline, 2));

    // The second argument, 0, 1 or 2, tells the shared listener class which button was pressed.
    findViewById(R.id.btnExplode).setOnClickListener(new ConfettiClickListener(this, 0));
    findViewById(R.id.btnParade).setOnClickListener(new ConfettiClickListener(this, 1));
    findViewById(R.id.btnRain).setOnClickListener(new ConfettiClickListener(this, 2));
  }
}
