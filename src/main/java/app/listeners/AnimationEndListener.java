package app.listeners;

import android.view.animation.Animation;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.GameActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * With kind 0, a hint ad is loaded when the animation ends. With any other kind, confetti plays,
 * and only if the round was won.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final GameActivity activity;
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
                h3.i_2 billing = activity.billingProcessor;
                String productRemoveAds = activity.getString(R.string.product_id_ads_remove);
                h3.a_2 productCache = billing.o;
                productCache.k();
                // no rewarded hint ad once ad removal was purchased
                if (productCache.l.containsKey(productRemoveAds)) {
                    activity.showHintButton(false);
                } else {
                    GameActivity activity = this.activity;
                    try {
                        // The hint buttons are hidden while the ad loads. RewardedLoadCallback
                        // shows the button only after a successful load. Any exception from
                        // starting the load is swallowed, which leaves the buttons hidden.
                        activity.hideHintButtons();
                        j4.g_2 requestBuilder = new j4.g_2();
                        j4.h_2 adRequest = new j4.h_2(requestBuilder);
                        e5.c_2.load(activity, activity.getResources().getString(R.string.ad_rewarded_character_hint), adRequest, new RewardedLoadCallback(activity));
                    } catch (Exception exception) {
                    }
                }
                break;
            default:
                if (activity.roundWon) {
                    p8.b_2 party = new p8.b_2(100L, TimeUnit.MILLISECONDS);
                    p8.c_2 emitter = new p8.c_2(party);
                    // a / 100 is divided first, then by 1000.0 in float. Worked example: a =
                    // 100000 gives b = 1.0.
                    emitter.b = emitter.a / 100 / 1000.0F;
                    KonfettiView konfettiView = activity.binding.konfettiView;
                    k5.e_2 partyFactory = new k5.e_2(emitter);
                    partyFactory.i(360);
                    partyFactory.h(Arrays.asList(new q8.e_2[]{q8.d_2.a, q8.a_2.a}));
                    partyFactory.e(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
                    partyFactory.g(0.0f, 30.0f);
                    partyFactory.f(new o8.e_2(0.5, 0.5));
                    konfettiView.a((o8.b_2) partyFactory.l);
                }
                break;
        }
    }

    public @Override
    void onAnimationRepeat(Animation animation) {
    }
}
