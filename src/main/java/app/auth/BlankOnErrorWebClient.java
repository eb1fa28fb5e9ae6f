/*
 * Swaps a WebView page that fails to load for about:blank, then passes the error on to the default
 * WebViewClient handling.
 */
package app.auth;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BlankOnErrorWebClient extends WebViewClient {
    public BlankOnErrorWebClient(PageContent viewModel) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.loadUrl("about:blank");
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
