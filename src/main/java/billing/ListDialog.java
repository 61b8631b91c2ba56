/*
 * The constructor removes the title bar before any content is set, which Android requires for
 * window features.
 */
package billing;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Untitled dialog holding a list: the store (products) and the language choice.
 */
public class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
