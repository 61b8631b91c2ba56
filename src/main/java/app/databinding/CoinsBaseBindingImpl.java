/*
 * Connects a coins row layout to CoinsBaseBinding. The id table puts the icon in slot 1, the info
 * text in slot 2 and the coins text in slot 3. The array S0 builds from the root view supplies
 * these views, and slot 0 is cast to LinearLayoutCompat. The three flag methods share one long
 * field under the instance lock, and the constructor's call to Q0 leaves it at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;

public final class CoinsBaseBindingImpl extends CoinsBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_coins, 1);
        viewIndexes.put(R.id.tv_coins_info, 2);
        viewIndexes.put(R.id.tv_coins, 3);
    }

    public CoinsBaseBindingImpl(View view) {
        this(view, ViewDataBinding.S0(view, 4, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private CoinsBaseBindingImpl(View view, Object[] bindings) {
        // Slot 3 is passed before slot 2, so R.id.tv_coins lands in priceText and
        // R.id.tv_coins_info lands in titleText.
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        T0();
    }

    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
