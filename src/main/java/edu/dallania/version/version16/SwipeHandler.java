package edu.dallania.version.version16;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds each touch to a gesture detector that reports swipes back here. Each direction does
 * nothing unless a subclass overrides it.
 */
class SwipeHandler implements View.OnTouchListener {
    final GestureDetector gestureDetector;

    SwipeHandler(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void swipeRight() {
    }

    public void swipeLeft() {
    }

    public void swipeUp() {
    }

    public void swipeDown() {
    }
}
