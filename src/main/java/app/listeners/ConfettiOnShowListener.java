package app.listeners;

import android.content.DialogInterface;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.databinding.OkDialogBindingBase;
import builders.PartyBuilder;
import emission.EmissionConfig;
import emission.EmissionDuration;
import particles.PartyConfig;
import particles.PositionRange;
import particles.RelativePosition;
import shapes.Circle;
import shapes.Square;

/**
 * Starts a confetti burst when the info dialog appears, so the effect plays only once the dialog
 * is on screen.
 */
public final class ConfettiOnShowListener implements DialogInterface.OnShowListener {

    public final OkDialogBindingBase binding;

    public ConfettiOnShowListener(OkDialogBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        EmissionDuration duration = new EmissionDuration(2L, TimeUnit.SECONDS);
        EmissionConfig config = new EmissionConfig(duration);
        config.rate = 1.0f / 100;

        KonfettiView view = binding.konfettiView;
        PartyBuilder builder = new PartyBuilder(config);
        builder.angle(90);
        builder.spread(360);
        builder.shapes(Arrays.asList(Circle.INSTANCE, Square.INSTANCE));
        // Same four colours as the click-triggered effects.
        builder.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        builder.speedBetween(0.0f, 15.0f);
        // Emits along the whole top edge, x from 0 to 1 at relative y 0, in all directions.
        builder.position(new PositionRange(new RelativePosition(0.0, 0.0), new RelativePosition(1.0, 0.0)));
        view.a((PartyConfig) builder.party);
    }
}
