/*
 * Binds a two-slot layout with a LinearLayoutCompat root at slot 0 and rv_language at slot 1. Its
 * superclass, AbstractPlainBinding, exposes no view fields. dirtyFlags works as in the other
 * bindings: Q0 sets it to 1 at the end of construction, M0 clears it to 0, and P0 tests whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

public final class LanguageListBindingImpl extends AbstractPlainBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_language, 1);
    }

    public LanguageListBindingImpl(View view) {
        // Two slots are requested: the root plus rv_language from viewIds.
        this(view, S0(view, 2, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private LanguageListBindingImpl(View view, Object[] bindings) {
        super(null, view);
        RecyclerView languageList = (RecyclerView) bindings[1];
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Overwrites whatever value is there with 1 before T0 is called.
            this.dirtyFlags = 1L;
        }
        T0();
    }
}
