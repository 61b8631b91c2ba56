/*
 * Binds a one-slot layout whose only view, slot 0 of what S0 returns, is the FrameLayout kept as
 * rootLayout; its base is the type WebBindingImpl casts slot 2 to. Construction ends in Q0, which
 * sets dirtyFlags to 1 before T0, and M0 sets it back to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalvolor.hangman.R;

public final class SingleFrameBindingImpl extends AbstractSingleFrameBinding {

    public long dirtyFlags;

    public SingleFrameBindingImpl(View view) {
        super(null, view, (FrameLayout) S0(view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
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
