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

/**
 * Typed views of the game screen. partialGameOverWindow is the binding of an included layout, not
 * a plain view.
 */
public abstract class GameFragmentBindingBase extends ViewDataBinding {
    public final FrameLayout flBoard;
    public final FrameLayout flCharacter;
    public final FrameLayout flHint;
    public final AppCompatImageView ivHintCharacterAd;
    public final AppCompatImageView ivHintCharacterCoin;
    public final RichPathView ivRichPath;
    public final AbstractRatingDialogBinding partialGameOverWindow;
    public final KonfettiView konfettiView;
    public final LottieAnimationView lottieCharacter;
    public final FrameLayout rootLayout;
    public final GridView gvKeys;
    public final FrameLayout flStage;
    public final LinearLayout llTextContainer;
    public final AppCompatTextView tvCategoryName;
    public final AppCompatTextView tvCoins;
    public final AppCompatTextView tvRounds;

    /**
     * Parameter order differs from field order, and the subclass passes views by position, so both
     * must change together.
     */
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
        // One observable field, while the other bases pass 0.
        super(bindingComponent, root, 1);
        this.flBoard = flBoard;
        this.flCharacter = flCharacter;
        this.flHint = flHint;
        this.rootLayout = rootLayout;
        this.gvKeys = gvKeys;
        this.partialGameOverWindow = partialGameOverWindow;
        this.ivHintCharacterAd = ivHintCharacterAd;
        this.ivHintCharacterCoin = ivHintCharacterCoin;
        this.ivRichPath = ivRichPath;
        this.konfettiView = konfettiView;
        this.flStage = flStage;
        this.llTextContainer = llTextContainer;
        this.lottieCharacter = lottieCharacter;
        this.tvCategoryName = tvCategoryName;
        this.tvCoins = tvCoins;
        this.tvRounds = tvRounds;
    }
}
