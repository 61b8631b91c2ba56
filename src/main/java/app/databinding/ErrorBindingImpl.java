/*
 * Binds a layout of five slots and hands them to AbstractErrorBinding: the root frame at 0, the
 * icon at 1, the heading at 2, the content at 3 and the retry button at 4. Q0 sets dirtyFlags to 1
 * at the end of construction. M0 resets it to 0 and P0 reports any non-zero value, each under this
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.hangman.R;

public final class ErrorBindingImpl extends AbstractErrorBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_error_icon, 1);
        sparseIntArray.put(R.id.tv_error_heading, 2);
        sparseIntArray.put(R.id.tv_error_content, 3);
        sparseIntArray.put(R.id.button_error_retry, 4);
    }

    public ErrorBindingImpl(View view) {
        this(view, S0(view, 5, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private ErrorBindingImpl(View view, Object[] bindings) {
        // Slot 3, tv_error_content, feeds errorDescription, and slot 2, tv_error_heading, feeds
        // errorTitle.
        super(null, view, (Button) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.errorContainer.setTag(null);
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
            // Set under the lock before T0 is called, and T0 runs outside it.
            this.dirtyFlags = 1L;
        }
        T0();
    }
}
