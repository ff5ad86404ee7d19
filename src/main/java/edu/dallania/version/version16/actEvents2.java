/*
 * Shows the schedule in a WebView loaded from a bundled HTML asset, with two day buttons whose
 * listeners receive this activity. Back press does not finish directly: it clears active and asks
 * the page to run closeWindow(), handing the script's result to CloseValueCallback. The toolbar
 * home item instead finishes at once with a slide animation and skips the script.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

public class actEvents2 extends AppCompatActivity {
    boolean active = true;
    Button day1Button, day2Button;
    int selectedDay = 1;
    WebView scheduleWebView;

    @Override
    public void onBackPressed() {
        active = false;
        // evaluateJavascript runs asynchronously and needs API 19 or later; the callback receives
        // the script's result as a JSON string.
        scheduleWebView.evaluateJavascript("closeWindow();", new CloseValueCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_events2);
        setTitle("Schedule");
        scheduleWebView = (WebView)findViewById(R.id.actEvents2webView);
        scheduleWebView.setWebViewClient(new EventsWebViewClient(this));
        day1Button = (Button) findViewById(R.id.btnDay1);
        day2Button = (Button) findViewById(R.id.btnDay2);
        // Each channel of the day 1 colour is 20 above the day 2 colour (228 vs 208, 75 vs 55, 33
        // vs 13), so the first tab looks brighter while the day 1 page is loaded.
        day1Button.setBackgroundColor ( Color.rgb(228,75,33) );
        day2Button.setBackgroundColor ( Color.rgb(208,55,13) );
        scheduleWebView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must be enabled for the closeWindow() call made on back press.
        scheduleWebView.getSettings().setJavaScriptEnabled(true);
        scheduleWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        scheduleWebView.setHorizontalScrollBarEnabled(false);
        scheduleWebView.setVerticalScrollBarEnabled(true);
        scheduleWebView.loadUrl("file:///android_asset/event_day1.html");
        day1Button.setOnClickListener(new Day1TabListener(this));
        day2Button.setOnClickListener(new Day2TabListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
