/*
 * Holds the game screen views as public final fields, filled once from constructor arguments and
 * never reassigned. Several fields are named differently from the parameter that fills them, so
 * the parameter list, not the field name, tells which layout view each field holds. Unlike the
 * other binding bases here, it passes 1 rather than 0 as the last ViewDataBinding constructor
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvolor.hangman.widgets.richpath.RichPathView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class GameFragmentBindingBase extends ViewDataBinding {
    /**
     * Filled from flBoard. Likewise layoutGame is filled from flCharacter and layoutTop from
     * flHint, so these field names do not match their layout ids.
     */
    public final FrameLayout layoutContent;
    public final FrameLayout layoutGame;
    public final FrameLayout layoutTop;
    public final AppCompatImageView ivHintCharacterAd;
    public final AppCompatImageView ivHintCharacterCoin;
    public final RichPathView pathView;
    /**
     * This is the included layout's binding rather than a View. GameBinding calls into it from M0,
     * P0 and Q0.
     */
    public final AbstractRatingDialogBinding layoutResult;
    public final KonfettiView konfettiView;
    public final LottieAnimationView lottieView;
    /**
     * Holds the rootLayout argument, which GameBinding takes from slot 0 and whose plain tag it
     * clears.
     */
    public final FrameLayout blankContainer;
    public final GridView gvLetters;
    public final FrameLayout flStage;
    /**
     * Filled from llTextContainer. Likewise lottieView is filled from lottieCharacter and tvRound
     * from tvRounds.
     */
    public final LinearLayout layoutWord;
    public final AppCompatTextView tvCategoryName;
    public final AppCompatTextView tvCoins;
    public final AppCompatTextView tvRound;

    public GameFragmentBindingBase(Object bindingComponent, View root, FrameLayout flBoard,
                                   FrameLayout flCharacter, FrameLayout flHint,
                                   FrameLayout rootLayout, GridView gvKeys,
                                   AbstractRatingDialogBinding partialGameOverWindow,
                                   AppCompatImageView ivHintCharacterAd,
                                   AppCompatImageView ivHintCharacterCoin,
                                   RichPathView ivRichPath, KonfettiView konfettiView,
                                   FrameLayout flStage, LinearLayout llTextContainer,
                                   LottieAnimationView lottieCharacter, AppCompatTextView tvCategoryName,
                                   AppCompatTextView tvCoins, AppCompatTextView tvRounds) {
        super(bindingComponent, root, 1);
        this.layoutContent = flBoard;
        this.layoutGame = flCharacter;
        this.layoutTop = flHint;
        this.blankContainer = rootLayout;
        this.gvLetters = gvKeys;
        this.layoutResult = partialGameOverWindow;
        this.ivHintCharacterAd = ivHintCharacterAd;
        this.ivHintCharacterCoin = ivHintCharacterCoin;
        this.pathView = ivRichPath;
        this.konfettiView = konfettiView;
        this.flStage = flStage;
        this.layoutWord = llTextContainer;
        this.lottieView = lottieCharacter;
        this.tvCategoryName = tvCategoryName;
        this.tvCoins = tvCoins;
        this.tvRound = tvRounds;
    }
}
