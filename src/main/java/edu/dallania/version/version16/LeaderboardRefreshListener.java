/*
 * On click, empties the leaderboard activity's adapter first so the fetched rows replace the old
 * ones instead of being appended, then starts a new LeaderboardFetchTask with a fixed score URL.
 */
package edu.dallania.version.version16;

import android.view.View;

class LeaderboardRefreshListener implements View.OnClickListener {
    final actLeaderboard leaderboard;

    LeaderboardRefreshListener(final actLeaderboard l) {
        leaderboard = l;
    }

    @Override
    public void onClick(View v) {
        leaderboard.leaderboardAdapter.clear();
        new LeaderboardFetchTask(leaderboard, leaderboard.getApplicationContext()).execute(new String[]{"http://events.example/version_api/score.php?game=1&count=10&alumni=N&username=demouser"});
    }
}
