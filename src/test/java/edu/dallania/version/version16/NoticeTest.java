/*
 * Exercises home's notification bell, the notice screen and the update alert against a local
 * server, using LoginTest's helpers for opening, clicking, reading starts and preferences.
 * Depending on the stored notice, the server's app_version and connectivity, the bell starts
 * actNotification or updateAlert, or only shows a toast. wifiOnly and offline replace the
 * connectivity service's network entries; LoginTest also calls wifiOnly. Tests that raise
 * app_version reset it in a finally block.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static edu.dallania.version.version16.LoginTest.click;
import static edu.dallania.version.version16.LoginTest.next;
import static edu.dallania.version.version16.LoginTest.open;
import static edu.dallania.version.version16.LoginTest.prefs;
import static edu.dallania.version.version16.LoginTest.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's bell (notices, the app version check) and the update alert. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Preference key in VERSION16_PREFS holding the last notice; tests seed or read it directly.
     */
    static final String KEY = "VERSION16_PREFS_notification";

    @Before
    public void setUp() throws Exception {
        FestServerProcess.ensureRunning();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void bellShowsTheStoredNoticeWhoseOkClosesIt() throws Exception {
        String notice = setting("notification");
        // With the server's notice already stored, the bell starts one activity for it and nothing
        // more.
        prefs("VERSION16_PREFS").edit().putString(KEY, notice).commit();
        bell(open(actHome.class, null));
        Intent shown = next();
        assertNull(next()); // the server has no newer notice
        actNotification screen = open(actNotification.class, shown);
        assertEquals(notice, ((TextView) screen.findViewById(R.id.txtnotification)).getText().toString());
        click(screen, R.id.btnokay);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bellShowsAndStoresANewNoticeBeforeAnyNoticeScreenOpened() throws Exception {
        // Clearing the static field sets up the case where no notice screen is open.
        actNotification.instance = null;
        bell(open(actHome.class, null));
        Intent shown = next();
        assertEquals(actNotification.class.getName(), shown.getComponent().getClassName());
        assertEquals(setting("notification"), shown.getStringExtra("notification"));
        assertEquals(setting("notification"), prefs("VERSION16_PREFS").getString(KEY, ""));
    }

    @Test
    public void aNewNoticeReplacesTheOpenNoticeScreen() throws Exception {
        prefs("VERSION16_PREFS").edit().putString(KEY, "Old notice").commit();
        actHome home = open(actHome.class, null);
        // Opening this screen with the old text makes it the open notice screen that the bell's
        // new notice replaces.
        actNotification old = open(actNotification.class, new Intent().putExtra("notification", "Old notice"));
        bell(home);
        assertEquals(setting("notification"), next().getStringExtra("notification")); // the latest start first
        assertEquals("Old notice", next().getStringExtra("notification"));
        assertTrue(old.isFinishing());
    }

    @Test
    public void bellOffersANewerVersion() throws Exception {
        prefs("VERSION16_PREFS").edit().putString(KEY, setting("notification")).commit();
        FestServerProcess.post("/admin/settings", "{\"app_version\":\"6\"}");
        try {
            bell(open(actHome.class, null));
            Intent update = next(); // after the stored notice
            assertEquals(updateAlert.class.getName(), update.getComponent().getClassName());
            // uid 2 marks an alert started from home; the login screen starts it with uid 1.
            assertEquals(2, update.getIntExtra("uid", 0));
        } finally {
            FestServerProcess.post("/admin/settings", "{\"app_version\":\"5\"}");
        }
    }

    @Test
    public void bellOfflineToasts() {
        offline();
        bell(open(actHome.class, null));
        assertEquals("Connect to internet to get updates.", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void updateAlertOkAndBackCloseTheScreenThatOpenedIt() {
        for (int uid = 1; uid <= 2; uid++) {
            for (boolean ok : new boolean[]{true, false}) {
                // uid 1 pairs with actLogin2 and uid 2 with actHome, the screens that start the
                // alert. All four combinations of uid and button must finish both the opener and
                // the alert.
                Activity opener = uid == 1 ? open(actLogin2.class, null) : open(actHome.class, null);
                updateAlert alert = open(updateAlert.class, new Intent().putExtra("uid", uid));
                if (ok) click(alert, R.id.btnokay); else alert.onBackPressed();
                assertTrue(opener.isFinishing() && alert.isFinishing());
                Intent store = next();
                // Only OK starts a view intent for the app's store page. Back starts nothing, so
                // store is null there.
                assertEquals(ok ? Intent.ACTION_VIEW : null, store == null ? null : store.getAction());
                assertEquals(ok ? "https://play.google.com/store/apps/details?id=edu.dallania.version.version16"
                        : null, store == null ? null : store.getDataString());
            }
        }
    }

    @Test
    public void bellOnADeviceWithoutMobileRadioChecksForANewNotice() {
        wifiOnly();
        actNotification.instance = null;
        bell(open(actHome.class, null));
        assertEquals(actNotification.class.getName(), next().getComponent().getClassName());
    }

    /** A wifi-only tablet: no mobile network info at all, wifi connected. */
    static void wifiOnly() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile entry is removed entirely rather than marked disconnected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Both network types are marked disconnected rather than removed, so the networks exist but
     * are down.
     */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI.
        for (int type = 0; type <= 1; type++) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** Home's bell: the options item in the toolbar, which AppCompat fills once the main looper is idle. */
    static void bell(actHome home) {
        shadowOf(getMainLooper()).idle();
        // performIdentifierAction returns false when no item has that id, so this also catches a
        // menu that was never filled.
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_notify, 0));
        // The second idle lets the bell's request deliver its result, which starts activities or
        // shows a toast.
        shadowOf(getMainLooper()).idle();
    }
}
