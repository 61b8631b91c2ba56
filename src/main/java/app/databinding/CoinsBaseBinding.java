package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CoinsBaseBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final AppCompatImageView icon;
    public final AppCompatTextView coinsText;
    public final AppCompatTextView infoText;

    static {
        // Assigned in the static block rather than inline, so it is not a compile-time constant
        // and callers read it at run time.
        placeholderId = 0;
    }

    public CoinsBaseBinding(Object component, View root, AppCompatImageView icon, AppCompatTextView coinsText, AppCompatTextView infoText) {
        // The 0 means no observable local fields are tracked.
        super(component, root, 0);
        this.icon         = icon;
        this.coinsText    = coinsText;
        this.infoText     = infoText;
    }
}
