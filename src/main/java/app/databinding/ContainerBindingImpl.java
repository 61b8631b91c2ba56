/*
 * Binds a one-slot layout whose root FrameLayout is kept in rootLayout; no id map is passed, so
 * slot 0 is the only view. The constructor ends with Q0, which sets dirtyFlags to 1 before calling
 * T0. M0 later resets it to 0, and P0 reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalvolor.hangman.R;

public final class ContainerBindingImpl extends AbstractPlainBinding {

    public long dirtyFlags;

    public final FrameLayout rootLayout;

    public ContainerBindingImpl(View view) {
        this(view, S0(view, 1, null, null));
    }

    // Views found in the layout, indexed by their binding slot.
    private ContainerBindingImpl(View view, Object[] bindings) {
        super(null, view);
        // Replaced by 1 when Q0 runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void M0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        T0();
    }
}
