/*
 * Closes the actAbout1 screen on a right swipe, playing left_in and right_out. Other swipe
 * directions keep whatever SwipeHandler does.
 */
package edu.dallania.version.version16;

import android.content.Context;

class AboutSwipeHandler extends SwipeHandler {
    final actAbout1 activity;

    AboutSwipeHandler(actAbout1 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void swipeRight() {
        activity.finish();
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
