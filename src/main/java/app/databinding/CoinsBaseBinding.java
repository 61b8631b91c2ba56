/*
 * Base for a coins row binding that keeps an icon and two text views handed in by a subclass
 * constructor. It passes the component and root to ViewDataBinding with 0 as the third argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CoinsBaseBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final AppCompatImageView iconView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;

    static {
        placeholderId = 0;
    }

    public CoinsBaseBinding(Object component, View root, AppCompatImageView icon, AppCompatTextView coinsText, AppCompatTextView infoText) {
        super(component, root, 0);
        this.iconView         = icon;
        // The parameter and field names differ: coinsText is stored as priceText and infoText as
        // titleText.
        this.priceText    = coinsText;
        this.titleText     = infoText;
    }
}
