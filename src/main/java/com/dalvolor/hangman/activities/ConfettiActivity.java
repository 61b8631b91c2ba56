/*
 * Plays confetti on a KonfettiView. onCreate builds a five-second emitter config at 50 particles
 * per second and derives a Party from it. It then rebuilds that Party with its own size, a thin
 * rectangle plus the pink donut drawable, a two-second lifetime and a top-edge emission line. The
 * finished Party is not started here: it is handed to a DialogButtonListener on the view, and
 * three buttons get ConfettiClickListeners with indices 0, 1 and 2.
 */
package com.dalvolor.hangman.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalvolor.hangman.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.listeners.ConfettiClickListener;
import app.listeners.DialogButtonListener;

public class ConfettiActivity extends AppCompatActivity {

  public static final int DEFAULT_INDEX = 0;

  public KonfettiView konfettiView = null;
  public Shape.DrawableShape customShape = null;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_confetti);

    Drawable donutPink = ContextCompat.getDrawable(getApplicationContext(), R.drawable.donut_pink);
    customShape = new Shape.DrawableShape(donutPink, true);
    konfettiView = findViewById(R.id.konfettiView);

    // Particles are emitted for five seconds.
    Emitter emitter = new Emitter(5L, TimeUnit.SECONDS);
    EmitterConfig config = new EmitterConfig(emitter); // init config

    config.perSecond(50);
    PartyFactory factory = new PartyFactory(config);

    // Angle 270 is the library's upward direction, and a spread of 90 widens it into a 90-degree
    // cone around it.
    factory.angle(270);
    factory.spread(90);
    factory.setSpeedBetween(1f, 5f);

    // The built party with a two-second life, rectangles and the donut, size 12 dp, emitted
    // along the whole top edge.
    Party particleConfig = factory.build();
    // Fields that are not overridden are read back from the factory-built party, so the angle,
    // spread, speed range, colours, fade, delay, rotation and the five-second emitter set above
    // are kept; in Size the 5f and 0.2f are mass and mass variance, and 2 * 1000L is the lifetime
    // in milliseconds.
    Party party = new Party(particleConfig.getAngle(), particleConfig.getSpread(), particleConfig.getSpeed(), particleConfig.getMaxSpeed(), particleConfig.getDamping(),
        Arrays.asList(new Size(12, 5f, 0.2f)), particleConfig.getColors(), Arrays.asList(new Shape.Rectangle(0.2f), customShape), 2 * 1000L, particleConfig.getFadeOutEnabled(),
        new Position.between(new Position.Relative(0d, 0d), new Position.Relative(1d, 0d)), particleConfig.getDelay(), particleConfig.getRotation(), particleConfig.getEmitter());
    // Clicking the view runs the listener with this party. The 2 chooses among
    // DialogButtonListener's modes, the same class MenuActivity uses with a dialog and modes 0 and
    // 1.
    konfettiView.setOnClickListener(new DialogButtonListener(this, party, 2));

    // Each button passes this activity and its own index, so one listener class serves all three
    // buttons.
    findViewById(R.id.btnExplode).setOnClickListener(new ConfettiClickListener(this, 0));
    findViewById(R.id.btnParade).setOnClickListener(new ConfettiClickListener(this, 1));
    findViewById(R.id.btnRain).setOnClickListener(new ConfettiClickListener(this, 2));
  }
}
