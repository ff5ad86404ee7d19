/*
 * Shows the team page from a bundled HTML asset in a WebView, with JavaScript and automatic image
 * loading turned on, under the title "Our Team". Both the back key and the action bar home item
 * finish the screen with a slide to the right.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

public class actTeam extends android.support.v7.app.AppCompatActivity {
    // Variable declaration
    boolean pageLoaded = true;
    private WebView webView;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_team);

        setTitle("Our Team");


        // Get Webiew object
        webView = (WebView) findViewById(R.id.actTeamwebView);
        // Set WebViewClient
        webView.setWebViewClient(new TeamWebViewClient(this));

        // The settings are applied before loadUrl below, so the first page load already uses them.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Scrollbars are drawn over the content inside its padding, and only the vertical one is
        // enabled.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        // Load file from assets folder into the webView


        webView.loadUrl("file:///android_asset/accordion_team.html");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here, returning true to consume it; every other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
