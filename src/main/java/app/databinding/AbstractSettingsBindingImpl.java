/*
 * Links a settings layout to its views. A static id table gives each child view id a slot, and the
 * public constructor builds a slot array from the root view through S0, then hands the typed views
 * to AbstractSettingsBinding. One dirty flag, guarded by the instance lock, is set by Q0, tested
 * by P0 and cleared by M0. The constructor calls Q0 once, so a new binding starts out dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

public final class AbstractSettingsBindingImpl extends AbstractSettingsBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_category_name, 1);
        viewIndexes.put(R.id.switch_sound, 2);
        viewIndexes.put(R.id.button_share, 3);
        viewIndexes.put(R.id.button_rate, 4);
    }

    public AbstractSettingsBindingImpl(View view) {
        // The size 5 covers the four table entries plus slot 0, the FrameLayout. For example,
        // R.id.button_rate sits in slot 4 and becomes the first AppCompatButton passed to the base
        // constructor.
        this(view, ViewDataBinding.S0(view, 5, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private AbstractSettingsBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (FrameLayout) bindings[0], (LabeledSwitch) bindings[2]);
        // The category name view is only type-checked, the base class does not keep it
        AppCompatTextView categoryNameView = (AppCompatTextView) bindings[1];
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean P0() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Only the flag write is held under the lock, so T0 runs after the monitor is released.
        T0();
    }

    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
