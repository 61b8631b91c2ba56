/*
 * Combines a root frame, a WebView and two nested bindings for included layouts (an
 * AbstractErrorBinding and an AbstractSingleFrameBinding) into one binding. WebBindingImpl fills
 * all four fields and drives the nested bindings from its own M0, P0 and Q0.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class AbstractWebBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout rootLayout;

    public final AbstractErrorBinding errorInclude;

    public final AbstractSingleFrameBinding loaderInclude;

    public final WebView webView;

    public AbstractWebBinding(Object obj, View view, FrameLayout frameLayout, AbstractErrorBinding abstractErrorBinding, AbstractSingleFrameBinding abstractSingleFrameBinding, WebView webView) {
        super(obj, view, 2);
        this.rootLayout = frameLayout;
        this.errorInclude = abstractErrorBinding;
        this.loaderInclude = abstractSingleFrameBinding;
        this.webView = webView;
    }
}
