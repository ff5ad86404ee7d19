/*
 * Sends an HTTP POST with an empty body in the background to fetch leaderboard JSON, then fills
 * the owning activity's leaderboard adapter with one row per entry on the UI thread. onPreExecute
 * shows the activity's progress dialog. doInBackground hands the URL array to fetchBody, and
 * onPostExecute passes the returned string to showScores, which dismisses the dialog. The task
 * reads progressDialog and leaderboardAdapter straight from the activity, so both must exist
 * before execute is called.
 */
package edu.dallania.version.version16;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LeaderboardFetchTask extends AsyncTask {
    private final Context context;
    final actLeaderboard leaderboard;
    String responseMessage = null;

    public LeaderboardFetchTask(final actLeaderboard leaderboard, final Context context) {
        this.leaderboard = leaderboard;
        this.context = context;
    }

    /**
     * Expects params[0] to be the endpoint URL. Any exception, including a 15-second connect or
     * read timeout, is only printed, so the caller gets whatever was read so far, usually an empty
     * string. responseMessage is reset to "" first so a failed call never keeps an earlier status
     * text.
     */
    protected String fetchBody(String... params) {

        JSONObject json = new JSONObject();
        HttpURLConnection con = null;
        final StringBuilder sb = new StringBuilder();

        responseMessage = "";
        try {
            URL url = new URL(params[0]);
            con = (HttpURLConnection) url.openConnection();
            con.setReadTimeout(15000);
            con.setConnectTimeout(15000);
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestProperty("Accept", "application/json;charset-UTF-8");
            con.setRequestMethod("POST");

            // Opening the output stream and closing it without writing sends the POST with an
            // empty body before the response is read.
            OutputStream os = con.getOutputStream();
            os.close();

            responseMessage = con.getResponseMessage();

            // Lines are appended without separators, which does not change how the JSON parses.
            BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = null;

            // Read Server Response
            while ((line = br.readLine()) != null) {
                // Append server response in string
                sb.append(line);
            }
            br.close();
            con.disconnect();

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * An empty or malformed body makes the JSONObject constructor throw, which lands in the catch
     * and shows the connection toast. A missing or false "valid" field makes optBoolean return
     * false, so the activity closes with a backward slide.
     */
    protected void showScores(String response) {
        super.onPostExecute(response);
        if (leaderboard.progressDialog.isShowing()) leaderboard.progressDialog.dismiss();
        JSONObject json;
        try {
            json = new JSONObject(response);

            if (!json.optBoolean("valid"))
            {
                Toast.makeText(leaderboard.getApplicationContext(), "Scoreboard not ready", Toast.LENGTH_SHORT).show();
                leaderboard.finish();
                leaderboard.overridePendingTransition(R.anim.left_in, R.anim.right_out);
                return;
            }

            final JSONArray arr = json.optJSONArray("scoreboard");

            // Each element becomes a StringHolder built in the order username, score, rank; a
            // missing field becomes "" through optString.
            for (int i = 0; i < arr.length(); i++)
            {
                final String username = arr.getJSONObject(i).optString("username");
                final String rank = arr.getJSONObject(i).optString("rank");
                final String score = arr.getJSONObject(i).optString("score");

                leaderboard.leaderboardAdapter.add(new StringHolder(username, score, rank));

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(leaderboard.getApplicationContext(), "Unable to connect to the server", Toast.LENGTH_SHORT).show();

            return;
        }
    }


    @Override
    protected Object doInBackground(Object[] ins) {
        // The cast to String[] works because callers pass a String[] to execute.
        return fetchBody((String[]) ins);
    }

    @Override
    protected void onPostExecute(Object result) {
        showScores((String) result);
    }

    @Override
    protected void onPreExecute() {
        leaderboard.progressDialog.show();
    }
}
