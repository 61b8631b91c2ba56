/*
 * Drives WebViewActivity's loading and error panels from WebView page events. The loader is shown
 * when a page starts and hidden when it finishes. A failed main-frame request hides the loader,
 * then fills in and shows the error panel. HTTP error responses get only the default handling and
 * change no panel.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.WebViewActivity;

public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    public @Override
    void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.loaderInclude.rootLayout.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    public @Override
    void onPageFinished(WebView view, String url) {
        activity.binding.loaderInclude.rootLayout.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    public @Override
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback fires for any failed request, including sub-resources such as images, so
        // only a failed page itself shows the error panel.
        super.onReceivedError(view, request, error);
        // Any sub-resource failure returns here, leaving the loader and the error panel as they
        // were.
        if (!request.isForMainFrame()) {
            return;
        }
        activity.binding.loaderInclude.rootLayout.setVisibility(View.GONE);
        activity.binding.errorInclude.errorTitle.setText(activity.getResources().getString(R.string.error_info_title_error));
        // WebResourceError.getDescription exists only from API 23 (M). Below that, the description
        // view keeps whatever text it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.binding.errorInclude.errorDescription.setText(error.getDescription());
        }
        activity.binding.errorInclude.errorIcon.setImageResource(R.drawable.ic_alert_circle);
        activity.binding.errorInclude.errorContainer.setVisibility(View.VISIBLE);
    }

    public @Override
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Passes straight to the default handling, so a 4xx or 5xx response leaves the loader and
        // the error panel as they are.
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
