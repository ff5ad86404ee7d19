/*
 * Drives the three login activities under Robolectric against a local server. For each one it
 * checks the shared preferences written, the activity started next and whether the screen
 * finishes. The static helpers at the end are reused by the other test classes. open and click
 * idle the main looper afterwards, so with the executor override in setUp a request and its result
 * handling have both run before any assertion. Tests that raise the server's app_version set it
 * back in a finally block.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screens: passkey login (actLogin), the login screen on open (actLogin2), the other login (actLogin1). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        // The server has to be up before any screen exists, since opening or clicking these
        // screens sends requests to it.
        FestServerProcess.ensureRunning();
        // A task's request runs inside execute(); its onPostExecute still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void passkeyLoginStoresTheCredentialsAndOpensHome() throws Exception {
        // The start screen is opened first so the test can later check that a successful passkey
        // login finishes it as well.
        actLogin2 start = open(actLogin2.class, null);
        actLogin login = passkeyLogin("demouser", "demouser", "123456");
        SharedPreferences p = prefs("VERSION16_PREFS");
        assertEquals("demouser", p.getString("VERSION16_PREFS_username", ""));
        assertEquals("demouser", p.getString("VERSION16_PREFS_password", ""));
        assertEquals("demouser@mail.example", p.getString("VERSION16_PREFS_email", ""));
        assertEquals("123456", p.getString("VERSION16_PREFS_passkey", ""));
        assertEquals(setting("notification"), p.getString("VERSION16_PREFS_notification", ""));
        // A passkey login leaves STATUS1 at "3"; loginScreenWithSavedCredentialsLogsInByItself
        // seeds the same value to get the automatic login.
        assertEquals("3", p.getString("STATUS1", ""));
        assertEquals(actHome.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing() && start.isFinishing());
    }

    @Test
    public void passkeyLoginStopsAtEachBadFieldAndRefusesWrongCredentials() {
        open(actLogin2.class, null);
        // Each call keeps all fields valid but one, so the error shows which check fired: a space
        // in the username, a four-character password, a five-digit passkey. The + "" turns a null
        // error into the text "null", so a missing error fails the comparison instead of throwing.
        assertEquals("Invalid Username", passkeyLogin("demo user", "demouser", "123456").usernameField.getError() + "");
        assertEquals("Invalid Password", passkeyLogin("demouser", "demo", "123456").passwordField.getError() + "");
        assertEquals("Invalid Passkey", passkeyLogin("demouser", "demouser", "12345").passkeyField.getError() + "");
        assertNull(prefs("VERSION16_PREFS").getString("VERSION16_PREFS_app_version", null)); // nothing was posted
        // Well-formed fields with a wrong passkey reach the server and are refused: a toast, no
        // STATUS1, no new activity, and the screen stays open.
        actLogin login = passkeyLogin("demouser", "demouser", "654321");
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs("VERSION16_PREFS").getString("STATUS1", ""));
        assertNull(next());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginScreenWithSavedCredentialsLogsInByItself() {
        // The credentials and STATUS1 are seeded before the screen exists, because the automatic
        // login happens while open() creates it.
        prefs("VERSION16_PREFS").edit().putString("VERSION16_PREFS_username", "demouser")
                .putString("VERSION16_PREFS_password", "demouser").putString("VERSION16_PREFS_passkey", "123456")
                .putString("STATUS1", "3").commit();
        actLogin2 screen = open(actLogin2.class, null);
        assertEquals(actHome.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginScreenOtherwiseStoresTheNoticeAndOffersANewerVersion() throws Exception {
        // With STATUS1 at "1" the screen does not log in by itself, so it stays open and only
        // fetches the notice.
        prefs("VERSION16_PREFS").edit().putString("STATUS1", "1").commit(); // login was skipped before
        actLogin2 screen = open(actLogin2.class, null);
        assertEquals(setting("notification"), prefs("VERSION16_PREFS").getString("VERSION16_PREFS_notification", ""));
        assertNull(next());
        assertFalse(screen.isFinishing());
        // Raising the server's app_version makes the next opening of the screen start updateAlert
        // with uid 1.
        FestServerProcess.post("/admin/settings", "{\"app_version\":\"6\"}");
        try {
            open(actLogin2.class, null);
            Intent update = next();
            assertEquals(updateAlert.class.getName(), update.getComponent().getClassName());
            assertEquals(1, update.getIntExtra("uid", 0));
        } finally {
            // Setting app_version back in finally means a failed assertion cannot leave the raised
            // value for tests that expect no update offer.
            FestServerProcess.post("/admin/settings", "{\"app_version\":\"5\"}");
        }
    }

    @Test
    public void otherLoginStoresTheProfileAndOpensHome() {
        // The profile comes from the server's record for the demo user and is stored in the
        // separate userdetails preferences.
        actLogin1 login = login1("demouser", "demouser");
        SharedPreferences p = prefs("userdetails");
        assertEquals("demouser", p.getString("username", ""));
        assertEquals("Asha Demo", p.getString("name", ""));
        assertEquals("9000000000", p.getString("mobile", ""));
        assertEquals("demouser@mail.example", p.getString("email", ""));
        assertEquals("Demo Institute of Technology", p.getString("college", ""));
        assertEquals("Female", p.getString("gender", ""));
        assertEquals(actHome.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bothLoginScreensWorkOnADeviceWithoutMobileRadio() throws Exception {
        // Removes the mobile network entry, so both screens run their connectivity checks with
        // only wifi present.
        NoticeTest.wifiOnly();
        prefs("VERSION16_PREFS").edit().putString("STATUS1", "1").commit();
        open(actLogin2.class, null);
        assertEquals(setting("notification"), prefs("VERSION16_PREFS").getString("VERSION16_PREFS_notification", ""));
        login1("demouser", "demouser");
        assertEquals(actHome.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void otherLoginChecksItsFieldsAndRefusesWrongCredentials() {
        // A capital letter makes the username invalid, and a 13-character password is outside
        // 8-12. Each check sets a field error and also shows a toast.
        assertEquals("Invalid Username", login1("Demouser", "demouser").usernameField.getError() + "");
        assertEquals("Only 6-10 characters allowed", ShadowToast.getTextOfLatestToast());
        assertEquals("Invalid Password", login1("demouser", "demouser12345").passwordField.getError() + "");
        assertEquals("Only 8-12 character long", ShadowToast.getTextOfLatestToast());
        actLogin1 login = login1("demouser", "demouser1");
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertFalse(login.isFinishing());
        assertNull(prefs("userdetails").getString("username", null));
    }

    /**
     * Opens a fresh actLogin, fills its three fields and presses login. Callers then read field
     * errors, toasts, preferences or next().
     */
    static actLogin passkeyLogin(String username, String password, String passkey) {
        actLogin login = open(actLogin.class, null);
        login.usernameField.setText(username);
        login.passwordField.setText(password);
        login.passkeyField.setText(passkey);
        click(login, R.id.loginbtn);
        return login;
    }

    static actLogin1 login1(String username, String password) {
        actLogin1 login = open(actLogin1.class, null);
        ((EditText) login.findViewById(R.id.actLoginetUsername)).setText(username);
        ((EditText) login.findViewById(R.id.actLoginetPassword)).setText(password);
        click(login, R.id.actLoginbtnLogin);
        return login;
    }

    /**
     * setup() takes the activity through creation to resume. Idling the main looper then runs
     * whatever those steps posted, such as a finished request's result.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click for the same reason as open, so a request started by the click has
     * delivered its result.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads the application's record of started activities, so starts from any screen are seen.
     * Each call removes the intent it returns, and null means none is left.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Reads one named field from the server's answer to an empty settings post, which is the value
     * the screens are expected to have stored.
     */
    static String setting(String name) throws Exception {
        return FestServerProcess.post("/admin/settings", "{}").getString(name);
    }
}
