/*
 * Every click plays the click sound through Session and cancels the dialog. Kinds 0 and 2 stop
 * there, while kind 1 then asks the host for product details.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import session.Session;

/**
 * Cancels the dialog on a button click; kind 1 then queries the product details.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final BillingActivity host;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonClickListener(BillingActivity host, Dialog dialog, int i) {
        this.kind = i;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                Session.playClick(host);
                dialog.cancel();
                return;

            case 1:
                Session.playClick(host);
                dialog.cancel();
                // The query runs after the dialog is gone, so a not-connected toast appears with
                // no dialog behind it.
                host.querySkuDetails();
                return;

            default:
                Session.playClick(host);
                dialog.cancel();
        }
    }
}
