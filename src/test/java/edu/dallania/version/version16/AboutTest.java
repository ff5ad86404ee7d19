/*
 * Robolectric tests for the info screens and the swipe rule. swipe feeds real touch events to a
 * view, so the activity's own touch listeners decide what they mean. The fling test instead calls
 * SwipeGestureListener.onFling directly with chosen distances and speeds, to pin down the
 * threshold and the axis rule. The last test follows the about-version screen from the login
 * screen through to its close button.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /** A finger moving by (dx, dy) in four steps of 10 ms: down, three moves, up. */
    static void swipe(View view, float dx, float dy) {
        // Every event shares down time t. Event i is at t + 10i ms and at (300 + dx·i/4, 300 +
        // dy·i/4), so the finger ends exactly dx, dy from where it went down. For dx = 400, x
        // steps 300, 400, 500, 600, 700.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + 10 * i, action, 300 + dx * i / 4, 300 + dy * i / 4, 0);
            view.dispatchTouchEvent(event);
            // Obtained events come from a shared pool, so each one is recycled once it has been
            // dispatched.
            event.recycle();
        }
    }

    @Test
    public void aboutClosesOnRightSwipeOnly() {
        Activity about = Robolectric.buildActivity(actAbout1.class).setup().get();
        View content = about.findViewById(R.id.llAbout1);
        // Left, down, up and an 80-pixel right swipe must all leave the screen open. Only the
        // 400-pixel right swipe closes it.
        swipe(content, -400, 0);
        swipe(content, 0, 400);
        swipe(content, 0, -400);
        swipe(content, 80, 0);
        assertFalse(about.isFinishing());
        swipe(content, 400, 0);
        assertTrue(about.isFinishing());
    }

    @Test
    public void themeClosesOnRightSwipeOnEitherText() {
        for (int id : new int[]{R.id.tvThemeTitle, R.id.tvThemeText}) {
            Activity theme = Robolectric.buildActivity(actAboutTheme.class).setup().get();
            swipe(theme.findViewById(id), -400, 0);
            assertFalse(theme.isFinishing());
            swipe(theme.findViewById(id), 400, 0);
            assertTrue(theme.isFinishing());
        }
    }

    @Test
    public void flingRuleLargerAxisDecidesAndBothDistanceAndSpeedMustPass100() {
        final StringBuilder seen = new StringBuilder();
        SwipeHandler handler = new SwipeHandler(RuntimeEnvironment.getApplication()) {
            @Override public void swipeRight() { seen.append('R'); }
            @Override public void swipeLeft() { seen.append('L'); }
            @Override public void swipeUp() { seen.append('U'); }
            @Override public void swipeDown() { seen.append('D'); }
        };
        SwipeGestureListener listener = new SwipeGestureListener(handler);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0);
        // Each row is dx, dy, vx, vy. The expected outcomes in order: R, L, U, D, nothing (dx is
        // exactly 100), nothing (vx is exactly 100), D (101 passes both limits), D (a tie of 120
        // and 120 goes to the vertical axis).
        float[][] flings = { // dx, dy, vx, vy
                {150, 120, 500, 900}, {-150, 0, -500, 0}, {90, -200, 0, -500}, {0, 150, 0, 500},
                {100, 0, 500, 0}, {150, 0, 100, 0}, {0, 101, 0, 101}, {120, 120, 500, 500}};
        for (float[] f : flings) {
            MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300 + f[0], 300 + f[1], 0);
            // onFling returns true for every row, whether or not the row triggered a direction.
            assertTrue(listener.onFling(down, up, f[2], f[3]));
        }
        // A tie goes to the vertical axis; distances and speeds of exactly 100 do nothing.
        assertEquals("RLUDDD", seen.toString());
        // onDown must return true. onTouch returns what the detector returns, and a view that does
        // not claim the down event gets none of the gesture's later moves or its up, so no fling
        // would ever be reported.
        assertTrue(listener.onDown(down));
    }

    @Test
    public void aboutVersionOpensFromLoginAndCloses() throws Exception {
        // openLogin starts the fest server first and waits for the login screen's notice request.
        actLogin2 login = HomeTest.openLogin();
        login.findViewById(R.id.abtversion).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(abtVersion.class.getName(), started.getComponent().getClassName());
        // Opening the about screen leaves login in place beneath it.
        assertFalse(login.isFinishing());
        // Robolectric only records the start, so the about screen is built from the captured
        // intent.
        abtVersion about = Robolectric.buildActivity(abtVersion.class, started).setup().get();
        about.findViewById(R.id.btnclose).performClick();
        assertTrue(about.isFinishing());
    }
}
