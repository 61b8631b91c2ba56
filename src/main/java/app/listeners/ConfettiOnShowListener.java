/*
 * Starts confetti in the info dialog's own konfettiView as soon as the dialog is shown. It is a
 * two-second fall from the whole top edge, spread in all directions, using circles and squares
 * only, in the same four colour ints as the click effects.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.databinding.OkDialogBindingBase;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape.Circle;
import nl.dionsegijn.konfetti.core.models.Shape.Square;

public final class ConfettiOnShowListener implements DialogInterface.OnShowListener {

    public final OkDialogBindingBase binding;

    public ConfettiOnShowListener(OkDialogBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // 100 per second for two seconds gives about 200 pieces.
        Emitter duration = new Emitter(2L, TimeUnit.SECONDS);
        EmitterConfig config = new EmitterConfig(duration);
        config.perSecond(100);

        KonfettiView view = binding.konfettiView;
        PartyFactory builder = new PartyFactory(config);
        builder.angle(90);
        builder.spread(360);
        builder.shapes(Arrays.asList(Circle.INSTANCE, Square.INSTANCE));
        builder.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        builder.setSpeedBetween(0.0f, 15.0f);
        builder.position(new Position.between(new Position.Relative(0.0, 0.0), new Position.Relative(1.0, 0.0)));
        view.start(builder.build());
    }
}
