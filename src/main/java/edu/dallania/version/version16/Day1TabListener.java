/*
 * Day 1 tab click loads the bundled event_day1.html page into actEvents2's schedule WebView. It
 * colours day 1 rgb(228,75,33) and day 2 rgb(208,55,13), mirroring Day2TabListener.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.view.View;

class Day1TabListener implements View.OnClickListener {
    final actEvents2 activity;

    Day1TabListener(actEvents2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scheduleWebView.loadUrl("file:///android_asset/event_day1.html");
        activity.day1Button.setBackgroundColor(Color.rgb(228, 75, 33));
        activity.day2Button.setBackgroundColor(Color.rgb(208, 55, 13));
    }
}
