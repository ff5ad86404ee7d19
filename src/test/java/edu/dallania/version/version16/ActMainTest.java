/*
 * Checks the launcher's start path. The package's launch intent must name actMain, and the splash
 * must start actLogin2 no sooner than three seconds after it was built, then finish itself.
 */
package edu.dallania.version.version16;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActMainTest {
    @Test
    public void splashHandsOnToLoginAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("edu.dallania.version.version16");
        assertEquals(actMain.class.getName(), launch.getComponent().getClassName());
        long start = System.nanoTime();
        ActivityController<actMain> splash = Robolectric.buildActivity(actMain.class, launch).setup();
        Intent next = null;
        // Polls in real time, every 100 ms for up to 100 tries, which is about 10 s. If next is
        // still null at the end, the component check below fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // 3_000_000_000 ns is 3 s, counted from before the splash was built, so a hand-off that
        // comes earlier fails.
        assertTrue(System.nanoTime() - start >= 3_000_000_000L);
        assertEquals(actLogin2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
