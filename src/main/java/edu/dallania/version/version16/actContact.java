/*
 * Shows the bundled contact.html asset in a WebView whose page loads go through
 * ContactWebViewClient. Back finishes with the same left-in, right-out slide as the other info
 * screens.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class actContact extends AppCompatActivity {
    private WebView webView;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_contact);
        setTitle("Contact Us");
        webView = (WebView) findViewById(R.id.actContactwebView);
        // The client is set before loadUrl, so the first load already goes through it.
        webView.setWebViewClient(new ContactWebViewClient(this));
        webView.loadUrl("file:///android_asset/contact.html");
    }
}
