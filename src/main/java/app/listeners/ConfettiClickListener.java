/*
 * Handles clicks by starting a confetti effect on the activity's konfettiView, picked by kind.
 * Kind 0 fires a single burst of at most 100 pieces from a point near the upper middle. Kind 1
 * shoots two streams for two seconds from the left and right edges, and any other kind rains
 * pieces from the whole top edge for five seconds. All three use the same four colour ints and the
 * same shapes: circles, squares and the activity's customShape.
 */
package app.listeners;

import android.view.View;

import com.dalvolor.hangman.activities.ConfettiActivity;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.PartySystem;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape.Circle;
import nl.dionsegijn.konfetti.core.models.Shape.Square;

/**
 * Starts one of three confetti effects, chosen by kind.
 */
public final class ConfettiClickListener implements View.OnClickListener {

    public final ConfettiActivity activity;
    /**
     * 0 and 1 pick their effects; every other value takes the default rain.
     */
    public final int kind;

    public ConfettiClickListener(ConfettiActivity confettiActivity, int i) {
        kind = i;
        activity = confettiActivity;
    }

    @Override
    public final void onClick(View v) {
        // Shared by the shape lists of all three branches.
        Circle circle = Circle.INSTANCE;
        ConfettiActivity activity;

        switch (kind) {

            case 0:
                activity = this.activity;

                Emitter duration1 = new Emitter(100L, TimeUnit.MILLISECONDS);
                EmitterConfig config1 = new EmitterConfig(duration1);
                // At most 100 particles: the rate is 100 ms / 100 / 1000 = 0.001.
                config1.max(100);
                KonfettiView konfettiView = activity.konfettiView;
                PartyFactory builder = new PartyFactory(config1);
                // A 360-degree spread scatters the burst in every direction, at speeds from 0 to
                // 30.
                builder.spread(360);
                builder.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder.setSpeedBetween(0.0f, 30.0f);
                // Relative position: half the view's width across and 30% of its height down.
                builder.position(new Position.Relative(0.5, 0.3));
                konfettiView.start(builder.build());
                return;

            case 1:

                activity = this.activity;

                // Two seconds at 30 per second gives about 60 pieces per stream, or about 120 for
                // both.
                Emitter duration2 = new Emitter(2L, TimeUnit.SECONDS);
                EmitterConfig config2 = new EmitterConfig(duration2);
                config2.perSecond(30);
                KonfettiView konfettiView3 = activity.konfettiView;
                Party[] emitterConfigs = new Party[2];
                PartyFactory builder2 = new PartyFactory(config2);
                // The angles -45 here and 225 below are mirror images about the vertical, so the
                // left and right streams are symmetric.
                builder2.angle(-45);
                builder2.spread(30);
                builder2.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder2.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder2.setSpeedBetween(10.0f, 30.0f);
                builder2.position(new Position.Relative(0.0, 0.5));
                emitterConfigs[0] = builder2.build();
                PartyFactory builder3 = new PartyFactory(config2);
                builder3.angle(225);
                builder3.spread(30);
                builder3.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder3.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder3.setSpeedBetween(10.0f, 30.0f);
                builder3.position(new Position.Relative(1.0, 0.5));
                emitterConfigs[1] = builder3.build();
                // Instead of start, each Party becomes a PartySystem with the current time and the
                // system display density, and is appended to the view's list of active systems.
                List<PartySystem> running = konfettiView3.getActiveSystems();
                ArrayList systems = new ArrayList(2);
                for (Party config : emitterConfigs) {
                    systems.add(new PartySystem(config, System.currentTimeMillis(), Resources.getSystem().getDisplayMetrics().density));
                }
                running.addAll(systems);
                // invalidate asks the view to redraw so that the appended systems appear.
                konfettiView3.invalidate();
                return;

            default:
                activity = this.activity;

                // Five seconds at 100 per second, about 500 pieces.
                Emitter duration3 = new Emitter(5L, TimeUnit.SECONDS);
                EmitterConfig config3 = new EmitterConfig(duration3);
                config3.perSecond(100);
                KonfettiView konfettiView2 = activity.konfettiView;
                PartyFactory builder4 = new PartyFactory(config3);
                builder4.angle(90);
                builder4.spread(360);
                builder4.shapes(Arrays.asList(circle, Square.INSTANCE, activity.customShape));
                builder4.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
                builder4.setSpeedBetween(0.0f, 15.0f);
                // Each piece starts somewhere between the top-left and top-right corners, so the
                // rain covers the whole width.
                builder4.position(new Position.between(new Position.Relative(0.0, 0.0), new Position.Relative(1.0, 0.0)));
                konfettiView2.start(builder4.build());
        }
    }
}
