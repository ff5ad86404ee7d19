/*
 * Keeps link navigation inside the events WebView. Each requested URL is loaded into the same view
 * and reported as handled.
 */
package edu.dallania.version.version16;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EventsWebViewClient extends WebViewClient {
    final actEvents2 activity;

    EventsWebViewClient(actEvents2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
