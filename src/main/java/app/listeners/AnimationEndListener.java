/*
 * Reacts to the end of an animation in GameActivity, with the constructor's kind choosing the
 * reaction. Kind 0 reloads the owned-product cache of the activity's billing client. If the
 * product named by product_id_ads_remove is owned, it calls showHintButton(false); otherwise it
 * hides the hint buttons and starts a load through e5.c_2.load with a RewardedLoadCallback. Any
 * other kind fires a centred confetti burst, but only after a won round. The start and repeat
 * callbacks do nothing.
 */
package app.listeners;

import android.view.animation.Animation;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.GameActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import billing.ProductSource;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final GameActivity activity;
    /**
     * Selects the branch in onAnimationEnd: 0 for the product check, any other value for confetti.
     */
    public final int kind;

    public AnimationEndListener(GameActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public @Override
    void onAnimationStart(Animation animation) {
    }

    public @Override
    void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                ProductSource billing = activity.billingClient;
                String productRemoveAds = activity.getString(R.string.product_id_ads_remove);
                h3.OwnedProducts productCache = billing.ownedProducts;
                // Runs before the containsKey lookup below, which reads products from this same
                // cache.
                productCache.reload();
                // no rewarded hint ad once ad removal was purchased
                if (productCache.products.containsKey(productRemoveAds)) {
                    activity.showHintButton(false);
                } else {
                    // Any exception from building the request or starting the load is swallowed,
                    // and the hint buttons stay hidden.
                    try {
                        // The buttons are hidden before the load starts, and RewardedLoadCallback
                        // shows or hides the hint button again once the load succeeds or fails.
                        activity.hideHintButtons();
                        j4.g_2 requestBuilder = new j4.g_2();
                        j4.h_2 adRequest = new j4.h_2(requestBuilder);
                        e5.c_2.load(activity, activity.getResources().getString(R.string.ad_rewarded_character_hint), adRequest, new RewardedLoadCallback(activity));
                    } catch (Exception exception) {
                    }
                }
                break;
            default:
                // A lost round ends the animation with no effect.
                if (activity.roundWon) {
                    Emitter emitter = new Emitter(100L, TimeUnit.MILLISECONDS);
                    EmitterConfig config = new EmitterConfig(emitter);
                    // At most 100 particles over the 100 ms: 100 / 100 / 1000 = 0.001.
                    config.max(100);
                    KonfettiView konfettiView = activity.binding.konfettiView;
                    PartyFactory partyFactory = new PartyFactory(config);
                    // A spread of 360 combined with Position.Relative(0.5, 0.5) sends particles in
                    // every direction from the centre of the view.
                    partyFactory.spread(360);
                    partyFactory.shapes(Arrays.asList(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE}));
                    partyFactory.colors(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
                    partyFactory.setSpeedBetween(0.0f, 30.0f);
                    partyFactory.position(new Position.Relative(0.5, 0.5));
                    konfettiView.start(partyFactory.build());
                }
                break;
        }
    }

    public @Override
    void onAnimationRepeat(Animation animation) {
    }
}
