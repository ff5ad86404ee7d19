/*
 * Drives the app's launch path under Robolectric. It makes sure the fest server process is
 * running, reads the package's launch intent to find the launcher activity and sets that activity
 * up. It then polls for the next activity the launcher starts, sets that one up too and prints its
 * title. Last, it walks the new screen's view tree to print its visible buttons and texts.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the app from its launcher
 * under Robolectric, lets the splash pass and prints what the screen it hands on to shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        FestServerProcess.ensureRunning();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        System.out.println("Splash: " + launcher.getSimpleName());
        Intent next = null;
        // Polls up to 100 times at 100 ms apart, so the splash has about ten seconds to start its
        // follow-on activity. If it starts none, next stays null and the getComponent call below
        // ends the test with a NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("Screen: " + screen.getSimpleName() + ", title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first, printing buttons in brackets and other non-empty text views
     * indented. A view that is not VISIBLE is skipped together with its whole subtree. Button is
     * tested first because a Button is also a TextView.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
