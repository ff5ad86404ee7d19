/*
 * Robolectric tests for the path from login to home. Skipping login stores guest values in
 * VERSION16_PREFS, and the home drawer header shows them. Each drawer item starts its own screen
 * while home stays open. Logout empties the stored credentials and returns to actLogin2. Back
 * closes an open drawer before it closes home. openLogin is also used by AboutTest and starts the
 * local fest server itself.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Mode 0 is MODE_PRIVATE. The app writes and reads this file, so the tests both check its
     * values and seed it.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("VERSION16_PREFS", 0);
    }

    /**
     * Takes and removes the next start recorded on the application; Robolectric records starts
     * instead of launching them.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the login screen and lets its notice request finish, so its answer lands in this test. */
    static actLogin2 openLogin() throws Exception {
        // The login screen sends a notice request once it is created, so the server must be up
        // before the screen is built.
        FestServerProcess.ensureRunning();
        actLogin2 login = Robolectric.buildActivity(actLogin2.class).setup().get();
        // Polls every 10 ms, up to 500 times (about 5 s), running the queued main-looper work each
        // time, until the notice key is stored. On time-out, the screen is returned anyway.
        for (int i = 0; i < 500 && !prefs().contains("VERSION16_PREFS_notification"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return login;
    }

    @Test
    public void skipLoginStoresGuestAndHomeHeaderShowsIt() throws Exception {
        actLogin2 login = openLogin();
        // The guest's name and email slots hold the contact line and address, and the header then
        // shows these in place of a user.
        login.findViewById(R.id.tvSkipLogin).performClick();
        assertEquals("1", prefs().getString("STATUS1", null));
        assertEquals("Contact us at:", prefs().getString("VERSION16_PREFS_username", null));
        assertEquals("team@symposium.example", prefs().getString("VERSION16_PREFS_email", null));
        assertTrue(login.isFinishing());
        Intent home = nextStarted();
        assertEquals(actHome.class.getName(), home.getComponent().getClassName());
        NavigationView nav = Robolectric.buildActivity(actHome.class, home).setup().get().findViewById(R.id.nav_view);
        assertEquals("Contact us at:", ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());
        assertEquals("team@symposium.example", ((TextView) nav.getHeaderView(0).findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        actHome home = Robolectric.buildActivity(actHome.class).setup().get();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // items and screens are paired by index; for i = 2, the events item must open actEvents3.
        int[] items = {R.id.aboutversion, R.id.abouttheme, R.id.events, R.id.schedule, R.id.map, R.id.ourteam, R.id.contactus};
        Class<?>[] screens = {actAbout1.class, actAboutTheme.class, actEvents3.class, actEvents2.class,
                actMapList.class, actTeam.class, actContact.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when an item with that id was found and
            // performed.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The cast lets buildActivity take each screen class. Building each screen shows it
            // sets up without closing itself.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void logoutClearsCredentialsAndReturnsToLogin() {
        // Seeds a logged-in user before home is built; the header must then show the stored
        // username.
        prefs().edit().putString("VERSION16_PREFS_username", "demouser").putString("VERSION16_PREFS_password", "demouser")
                .putString("VERSION16_PREFS_passkey", "123456").commit();
        actHome home = Robolectric.buildActivity(actHome.class).setup().get();
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertEquals("demouser", ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());
        nav.getMenu().performIdentifierAction(R.id.logout, 0);
        // Logout stores empty strings instead of removing the keys, so getString returns "" and
        // not its null default.
        assertEquals("", prefs().getString("VERSION16_PREFS_username", null));
        assertEquals("", prefs().getString("VERSION16_PREFS_password", null));
        assertEquals("", prefs().getString("VERSION16_PREFS_passkey", null));
        assertEquals(actLogin2.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("Successfully Logged out", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesOpenDrawerFirstThenHome() {
        actHome home = Robolectric.buildActivity(actHome.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only starts closing the drawer; home stays open.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // The close slides; let its time pass and step it as drawing would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is the per-frame step that moves the drawer. With nothing drawn, it has to
        // be called by hand, and the idle then runs what that step posted.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, back finishes home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
