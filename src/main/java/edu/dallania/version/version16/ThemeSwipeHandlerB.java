/*
 * Closes actAboutTheme on a right swipe with left_in and right_out. Other directions keep whatever
 * SwipeHandler does.
 */
package edu.dallania.version.version16;

import android.content.Context;

class ThemeSwipeHandlerB extends SwipeHandler {
    final actAboutTheme activity;

    ThemeSwipeHandlerB(actAboutTheme activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void swipeRight() {
        activity.finish();
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
