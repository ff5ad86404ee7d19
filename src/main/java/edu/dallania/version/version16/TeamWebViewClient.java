/*
 * Keeps link navigation inside the team WebView. Each requested URL is loaded into the same view
 * and handled.
 */
package edu.dallania.version.version16;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TeamWebViewClient extends WebViewClient {
    final actTeam team;

    TeamWebViewClient(actTeam team) {
        this.team = team;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
