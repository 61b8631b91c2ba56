/*
 * Binds a one-button message dialog. The slot table places the title, description, OK button and
 * confetti view at slots 1 to 4, and the private constructor passes these slots plus the slot 0
 * root layout to OkDialogBindingBase. Construction clears the root layout's plain tag, stores this
 * binding on the root view under R.id.dataBinding, and ends with Q0 setting dirtyFlags to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class OkDialogBinding extends OkDialogBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.button_ok, 3);
        sViewsWithIds.put(R.id.konfettiView, 4);
    }

    public long dirtyFlags;

    public OkDialogBinding(View root) {
        // 5 is one more than slot 4, the highest slot registered.
        this(root, ViewDataBinding.S0(root, 5, null, sViewsWithIds));
    }

    private OkDialogBinding(View root, Object[] bindings) {
        // The argument order matches OkDialogBindingBase: button 3, confetti 4, root 0,
        // description 2, title 1.
        super(null, root, (AppCompatButton) bindings[3],
                (KonfettiView) bindings[4],
                (FrameLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        T0();
    }
}
