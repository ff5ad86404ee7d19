/*
 * Walks registration end to end against a local server: the college form actRegister, the
 * participants form actRegister2 and the confirmation regConfirm. It then checks what the server
 * holds through logins and a check request. Each test instance builds its own username, college
 * and mobile from id, so repeated runs against the same server do not clash with earlier
 * registrations. confirm chains form, fill and clicks to reach the confirmation, while team and
 * submit open a single screen with hand-built extras.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static edu.dallania.version.version16.LoginTest.click;
import static edu.dallania.version.version16.LoginTest.next;
import static edu.dallania.version.version16.LoginTest.open;
import static edu.dallania.version.version16.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration: regInfo, the college form, the participants, the confirmation and what the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Order matches the values passed to form: college, username, password, confirmation, mobile,
     * mail.
     */
    static final int[] FORM = {R.id.cname, R.id.uname, R.id.upass, R.id.cnfpwd, R.id.mob, R.id.mail};
    static final int[] NAMES = {R.id.p1name, R.id.p2name, R.id.p3name, R.id.p4name, R.id.p5name};
    static final int[] MOBILES = {R.id.p1mob, R.id.p2mob, R.id.p3mob, R.id.p4mob, R.id.p5mob};
    /**
     * JUnit creates a new instance for each test, so each test gets its own id. The remainder
     * keeps it to at most nine digits, so the zero-padded formats fit.
     */
    final long id = System.nanoTime() % 1_000_000_000L;
    /**
     * Each digit becomes a letter by adding 49 to its char code, '0' (48) to 'a' (97), so id 305
     * gives "College dfa" and user "u000000305". The college form rejects a digit in the name, as
     * its "College 9" case shows.
     */
    final String user = String.format("u%09d", id), college = "College " + String.valueOf(id).chars()
            .mapToObj(c -> String.valueOf((char) (c + 49))).collect(Collectors.joining()); // digits as letters

    @Before
    public void setUp() throws Exception {
        FestServerProcess.ensureRunning();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void aCollegeRegistersAndThenLogsInWithItsPasskey() throws Exception {
        regInfo info = open(regInfo.class, null);
        // The regInfo button starts the college form, and confirm passes that intent on.
        click(info, R.id.btnreginfo);
        regConfirm confirm = confirm(next(), 4);
        assertEquals(college, text(confirm, R.id.cnfcname));
        assertEquals("Member B", text(confirm, R.id.cnfp2name));
        // Participant 1 was made female in confirm; participant 4 was never clicked and shows
        // Male.
        assertEquals("Female", text(confirm, R.id.cnfp1gen));
        assertEquals("Male", text(confirm, R.id.cnfp4gen));
        // With four participants, row tr42 shows and row tr52 stays hidden.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tr42).getVisibility());
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.tr52).getVisibility());
        click(confirm, R.id.btnsubmit);
        assertEquals(" Successfully Registered", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes every screen of the flow, reached here through their static
        // instance fields.
        assertTrue(confirm.isFinishing() && actRegister2.instance.isFinishing() && actRegister.instance.isFinishing()
                && info.isFinishing());
        // The server issues a passkey for the new username. The passkey login accepts it together
        // with the password typed into the form.
        String passkey = FestServerProcess.passkey(user);
        assertNotNull(passkey);
        open(actLogin2.class, null);
        LoginTest.passkeyLogin(user, "secret123", passkey);
        assertEquals("3", prefs("VERSION16_PREFS").getString("STATUS1", ""));
        assertEquals(actHome.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theOtherLoginsButtonRegistersWithoutRegInfo() throws Exception {
        regInfo.instance = null; // that screen never opened on this path
        actLogin1 login = open(actLogin1.class, null);
        click(login, R.id.fab);
        // Five participants this time, so the rows that four left hidden are filled too.
        click(confirm(next(), 5), R.id.btnsubmit);
        assertEquals(" Successfully Registered", ShadowToast.getTextOfLatestToast());
        assertTrue(actRegister.instance.isFinishing());
        // What reached the server: the other login answers participant 1's details.
        ((EditText) login.findViewById(R.id.actLoginetUsername)).setText(user);
        ((EditText) login.findViewById(R.id.actLoginetPassword)).setText("secret123");
        click(login, R.id.actLoginbtnLogin);
        assertEquals("Female", prefs("userdetails").getString("gender", ""));
        assertEquals("Member A", prefs("userdetails").getString("name", ""));
        assertEquals(college, prefs("userdetails").getString("college", ""));
    }

    @Test
    public void collegeFormChecksEachFieldThenTheServerForATakenUsernameOrMobile() {
        String[] good = {"Good College", "someone", "secret123", "secret123", "9123456780", "a@college.example"};
        String[] bad = {"College 9", "some one", "secret", "secret124", "912345678", "a@college"};
        for (int i = 0; i < FORM.length; i++) {
            // clone keeps good intact, so each pass breaks only field i, and the error on FORM[i]
            // shows that check alone.
            String[] values = good.clone();
            values[i] = bad[i];
            assertNotNull(((EditText) form(null, values).findViewById(FORM[i])).getError());
        }
        // From here every field passes locally. The server refuses demouser, the mobile 9000000000
        // already on record, or both, each with its own toast text.
        form(null, "Good College", "demouser", "secret123", "secret123", "9123456780", "a@college.example");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Username already exists"));
        form(null, "Good College", "someone", "secret123", "secret123", "9000000000", "a@college.example");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Mobile exists"));
        form(null, "Good College", "demouser", "secret123", "secret123", "9000000000", "a@college.example");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Username and Mobile exists"));
        // None of the refused forms may start the next screen.
        assertNull(next());
    }

    @Test
    public void collegeNittOpensTheParticipantsFormOnceWithItsOwnDefaults() {
        form(null, "Nitt", "farah_n", "dune-sand55", "dune-sand55", "9856789012", "farah@nitt.example");
        actRegister2 bare = open(actRegister2.class, next());
        // A second start of the participants form would show up here.
        assertNull(next());
        fill(bare, 3, 3, "Farah", "9856789012");
        click(bare, R.id.nxtbtn1);
        assertEquals("NIT Tiruchirappalli", next().getStringExtra("cname"));
    }

    @Test
    public void formAndSubmitTellTheUserWhenTheServerCannotBeReached() {
        // While the flag is set, the form and the confirmation each show the same toast; the count
        // of 2 shows that no further toast appeared.
        FestServerProcess.unreachable = true;
        try {
            form(null, "Good College", "someone", "secret123", "secret123", "9123456780", "a@college.example");
            assertEquals("Unable to connect to the server", ShadowToast.getTextOfLatestToast());
            submit(user, college);
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("Unable to connect to the server", ShadowToast.getTextOfLatestToast());
        } finally {
            // Resetting in finally means a failed assertion cannot leave the flag set for later
            // tests.
            FestServerProcess.unreachable = false;
        }
        assertNull(next());
    }

    @Test
    public void participantsFormChecksOnlyTheChosenNumberOfParticipants() {
        // Arguments are count then filled. A name with digits or a nine-digit mobile fails on
        // participant 1. Choosing more participants than are filled fails on the first empty one:
        // 4 of 4, or 5 of 5.
        assertNotNull(team(3, 3, "R2D2", "9123456780").participant1Name.getError());
        assertNotNull(team(3, 3, "Asha", "912345678").participant1Mobile.getError());
        assertEquals("Enter only 10 digit number", ShadowToast.getTextOfLatestToast());
        assertNotNull(team(4, 3, "Asha", "9123456780").participant4Name.getError());
        assertNotNull(team(5, 4, "Asha", "9123456780").participant5Name.getError());
        assertNull(next());
        // With three chosen and three filled, the form starts the confirmation with pflag 3 and no
        // fourth participant's extras.
        team(3, 3, "Asha", "9123456780");
        Intent toConfirm = next();
        assertEquals(3, toConfirm.getIntExtra("pflag", 0));
        assertFalse(toConfirm.hasExtra("p4name"));
    }

    @Test
    public void submitRefusesATakenUsernameAndASecondRegistrationOfACollege() throws Exception {
        // A taken username leaves the confirmation open. A college registered before is refused,
        // and the check request shows the new username was not stored either.
        regConfirm confirm = submit("demouser", college);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Username already exists"));
        assertFalse(confirm.isFinishing());
        submit(user, "Demo Institute of Technology");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We cannot accept the registration"));
        assertFalse(FestServerProcess.post("/api/get.php?check", "{\"username\":\"" + user + "\"}").getBoolean("userexist"));
    }

    /** Fills the college form and the participants' form (participant 1 female), opening the confirmation. */
    regConfirm confirm(Intent toForm, int count) {
        // The mobile is "9" plus id padded to nine digits, ten digits in all; id 305 gives
        // 9000000305.
        form(toForm, college, user, "secret123", "secret123", "9" + String.format("%09d", id), user + "@college.example");
        actRegister2 team = open(actRegister2.class, next());
        // count doubles as filled, so every chosen participant gets a name and a mobile.
        fill(team, count, count, "Member A", "9123456780");
        click(team, R.id.p1female);
        click(team, R.id.nxtbtn1);
        return open(regConfirm.class, next());
    }

    static actRegister form(Intent toForm, String... values) {
        actRegister form = open(actRegister.class, toForm);
        // values must hold at least FORM.length entries, in FORM's order.
        for (int i = 0; i < FORM.length; i++) ((EditText) form.findViewById(FORM[i])).setText(values[i]);
        click(form, R.id.nxtbtn);
        return form;
    }

    /** Opens the participants' form with the college form's extras, chooses count and fills the first ones. */
    static actRegister2 team(int count, int filled, String name1, String mobile1) {
        // Only cname is passed; fill chooses the count.
        actRegister2 team = open(actRegister2.class, new Intent().putExtra("cname", "Good College"));
        fill(team, count, filled, name1, mobile1);
        click(team, R.id.nxtbtn1);
        return team;
    }

    static void fill(actRegister2 team, int count, int filled, String name1, String mobile1) {
        ((Spinner) team.findViewById(R.id.nopspin)).setSelection(count - 3);
        // Idling lets the spinner's selection handling run before the fields are filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Participant 1 gets the given name and mobile. Index i after that gets "Member " plus
        // letter i and "912345678" plus digit i, so index 1 is "Member B" with 9123456781.
        for (int i = 0; i < filled; i++) {
            ((EditText) team.findViewById(NAMES[i])).setText(i == 0 ? name1 : "Member " + (char) ('A' + i));
            ((EditText) team.findViewById(MOBILES[i])).setText(i == 0 ? mobile1 : "912345678" + i);
        }
    }

    static regConfirm submit(String username, String collegeName) {
        Intent extras = new Intent().putExtra("pflag", 3).putExtra("uname", username).putExtra("upass", "secret123")
                .putExtra("cname", collegeName).putExtra("mob", "9123456780").putExtra("mail", "a@college.example");
        // Three identical male participants, matching pflag 3.
        for (int i = 1; i <= 3; i++) {
            extras.putExtra("p" + i + "name", "Member").putExtra("p" + i + "mob", "9123456780").putExtra("p" + i + "gen", "Male");
        }
        regConfirm confirm = open(regConfirm.class, extras);
        click(confirm, R.id.btnsubmit);
        return confirm;
    }

    static String text(regConfirm screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
