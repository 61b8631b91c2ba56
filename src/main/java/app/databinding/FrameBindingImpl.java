/*
 * Binds a one-slot layout: S0 is called with two nulls in place of an include table and id map,
 * and slot 0 of its result is the FrameLayout kept as rootLayout. Construction ends with Q0, which
 * sets dirtyFlags to 1 before T0, and M0 clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dalvolor.hangman.R;

public final class FrameBindingImpl extends AbstractFrameBinding {

    public long dirtyFlags;

    public FrameBindingImpl(View view) {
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
