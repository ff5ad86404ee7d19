/*
 * Turns fling gestures into calls on a SwipeHandler. The larger of the horizontal and vertical
 * movement picks the axis, and its sign picks the direction.
 */
package edu.dallania.version.version16;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SwipeHandler handler;

    SwipeGestureListener(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture from its first touch, so the detector goes on to
        // report the fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        boolean result = false;

        try {
            float diffY = event2.getY() - event1.getY();
            float diffX = event2.getX() - event1.getX();
            // Example: a fling from (0,0) to (150,40) at 500 px/s horizontally calls swipeRight.
            // Equal movement on both axes counts as vertical.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // Distance and speed must both exceed 100. A 150-pixel move at 80 px/s calls
                // nothing, yet it still returns true.
                if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    if (diffX > 0) {
                        handler.swipeRight();
                    } else {
                        handler.swipeLeft();
                    }
                }
            } else {
                if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        handler.swipeDown();
                    } else {
                        handler.swipeUp();
                    }
                }
            }
            result = true;
        } catch (Exception e) {
            // Any exception is logged, and the fling is then reported as not handled.
            e.printStackTrace();
        }

        return result;
    }
}
