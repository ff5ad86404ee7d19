/*
 * Closes actAboutTheme on a right swipe with left_in and right_out. Other swipe directions keep
 * whatever SwipeHandler does.
 */
package edu.dallania.version.version16;

import android.content.Context;

class ThemeSwipeHandlerA extends SwipeHandler {
    final actAboutTheme activity;

    ThemeSwipeHandlerA(actAboutTheme activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void swipeRight() {
        activity.finish();
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
