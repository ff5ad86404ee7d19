/*
 * Robolectric tests for actLeaderboard against the local fest server. The list shows five rows
 * from the server, and the refresh button empties the list and then reloads it. The screen closes
 * with a toast when the game's scores are hidden or the device is offline.
 */
package edu.dallania.version.version16;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static edu.dallania.version.version16.LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    static final String ROWS = "coderush 940, demouser 870, bytewise 815, nightowl 760, quickfox 690, ";

    @Before
    public void setUp() throws Exception {
        FestServerProcess.ensureRunning();
        // Runnable::run runs each task's background step at once, on the executing thread. Its
        // result still waits on the main looper, which is why the list is empty after the refresh
        // tap until idle runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void showsTheServersScoresAndTheRefreshButtonReloadsThem() {
        actLeaderboard board = open(actLeaderboard.class, null);
        assertEquals(ROWS, rows(board));
        board.findViewById(R.id.fableaderboard).performClick();
        assertEquals("", rows(board));
        shadowOf(getMainLooper()).idle();
        assertEquals(ROWS, rows(board));
    }

    @Test
    public void showsTheScoresOnADeviceWithoutMobileRadio() {
        NoticeTest.wifiOnly();
        assertEquals(ROWS, rows(open(actLeaderboard.class, null)));
    }

    @Test
    public void closesWhenTheGameHasNoScoreboardYet() throws Exception {
        // Hides game 1's scores on the server. The finally block shows them again, so later tests
        // see the five rows.
        FestServerProcess.post("/admin/scores", "{\"game\":\"1\",\"hidden\":\"true\"}");
        try {
            actLeaderboard board = open(actLeaderboard.class, null);
            assertEquals("Scoreboard not ready", ShadowToast.getTextOfLatestToast());
            assertTrue(board.isFinishing());
        } finally {
            FestServerProcess.post("/admin/scores", "{\"game\":\"1\",\"hidden\":\"false\"}");
        }
    }

    @Test
    public void closesOffline() {
        NoticeTest.offline();
        actLeaderboard board = open(actLeaderboard.class, null);
        assertEquals("You need to have active internet connection to update leaderboard",
                ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
    }

    /** The rows the list shows, as "username score, ". */
    static String rows(actLeaderboard board) {
        ListView list = board.findViewById(R.id.lvLeaderboard);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(R.id.username)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.score)).getText()).append(", ");
        }
        return rows.toString();
    }
}
