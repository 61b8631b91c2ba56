package app.listeners;

import android.view.View;

import com.dalvolor.hangman.activities.ConfettiActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import builders.PartyBuilder;
import emission.EmissionConfig;
import emission.EmissionDuration;
import particles.PartyConfig;
import particles.PartySystem;
import particles.PositionRange;
import particles.RelativePosition;
import shapes.Circle;
import shapes.Square;

/**
 * Starts one of three confetti effects, chosen by kind.
 */
public final class ConfettiClickListener implements View.OnClickListener {

    public final ConfettiActivity activity;
    public final int kind;

    public ConfettiClickListener(ConfettiActivity confettiActivity, int i) {
        kind = i;
        activity = confettiActivity;
    }

    @Override
    public final void onClick(View v) {
        Circle circle = Circle.INSTANCE;
        ConfettiActivity activity;

        switch (kind) {

            // A single burst from a point near the top centre, spread in all directions.
            case 0:
                activity = this.activity;

                EmissionDuration duration1 = new EmissionDuration(100L, TimeUnit.MILLISECONDS);
                EmissionConfig config1 = new EmissionConfig(duration1);
                // The rate comes from the duration; for a duration value of 100 it is 100 / 100 /
                // 1000 = 0.001.
                config1.rate = (config1.duration / 100) / 1000.0f;
                KonfettiView konfettiView = activity.konfettiView;
                PartyBuilder builder = new PartyBuilder(config1);
                builder.spread(360);
                // The activity's custom shape joins the built-in circle and square.
                builder.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder.speedBetween(0.0f, 30.0f);
                builder.position(new RelativePosition(0.5, 0.3));
                konfettiView.a((PartyConfig) builder.party);
                return;

            // Two two-second emitters on the left and right edges at mid-height, with mirrored
            // angles -45 and 225 and a 30-degree spread each.
            case 1:

                activity = this.activity;

                EmissionDuration duration2 = new EmissionDuration(2L, TimeUnit.SECONDS);
                EmissionConfig config2 = new EmissionConfig(duration2);
                config2.rate = 1.0f / 30;
                KonfettiView konfettiView3 = activity.konfettiView;
                PartyConfig[] emitterConfigs = new PartyConfig[2];
                PartyBuilder builder2 = new PartyBuilder(config2);
                builder2.angle(-45);
                builder2.spread(30);
                builder2.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder2.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder2.speedBetween(10.0f, 30.0f);
                builder2.position(new RelativePosition(0.0, 0.5));
                emitterConfigs[0] = (PartyConfig) builder2.party;
                // Shares config2 with the left emitter, so both run for the same time at the same
                // rate.
                PartyBuilder builder3 = new PartyBuilder(config2);
                builder3.angle(225);
                builder3.spread(30);
                builder3.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder3.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder3.speedBetween(10.0f, 30.0f);
                builder3.position(new RelativePosition(1.0, 0.5));
                emitterConfigs[1] = (PartyConfig) builder3.party;
                // Both systems are added to the running list in one step before the redraw, so the
                // two emitters start together.
                ArrayList running = konfettiView3.j;
                ArrayList systems = new ArrayList(2);
                for (PartyConfig config : emitterConfigs) {
                    konfettiView3.getOnParticleSystemUpdateListener();
                    systems.add(new PartySystem(config));
                }
                running.addAll(systems);
                konfettiView3.invalidate();
                return;

            // Any other kind rains from the full top edge for five seconds.
            default:
                activity = this.activity;

                EmissionDuration duration3 = new EmissionDuration(5L, TimeUnit.SECONDS);
                EmissionConfig config3 = new EmissionConfig(duration3);
                config3.rate = 1.0f / 100;
                KonfettiView konfettiView2 = activity.konfettiView;
                PartyBuilder builder4 = new PartyBuilder(config3);
                builder4.angle(90);
                builder4.spread(360);
                builder4.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder4.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder4.speedBetween(0.0f, 15.0f);
                builder4.position(new PositionRange(new RelativePosition(0.0, 0.0), new RelativePosition(1.0, 0.0)));
                konfettiView2.a((PartyConfig) builder4.party);
        }
    }
}
