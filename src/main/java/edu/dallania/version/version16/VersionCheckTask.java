/*
 * In the background, posts username, password and passkey as JSON. With the reply it opens a
 * notification screen when the server's notification text differs from the saved one, and an
 * update alert when the server's app version is newer than the home screen's appVersion.
 * doInBackground delegates to postJson and onPostExecute to handleResponse. Both checks run on
 * every reply, so both screens can open in one pass.
 */
package edu.dallania.version.version16;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckTask extends AsyncTask {
    private final Context context;
    final actHome home;
    String responseMessage = null;

    public VersionCheckTask(final actHome home, final Context context) {
        this.home = home;
        this.context = context;
    }

    /**
     * Left empty, so unlike the login and leaderboard tasks no progress dialog is shown during
     * this check.
     */
    @Override
    protected void onPreExecute() {}

    /**
     * Expects params[0] as the URL and params[1] to params[3] as username, password and passkey.
     * On any exception the trace is printed and the text read so far, usually "", is returned.
     */
    protected String postJson(String... params) {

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
            json.put("username", params[1]);
            json.put("password", params[2]);
            json.put("passkey", params[3]);

            OutputStream os = con.getOutputStream();
            os.write(json.toString().getBytes());
                os.close();

                responseMessage = con.getResponseMessage();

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
     * An empty or malformed body throws in the JSONObject constructor, so the catch runs and
     * nothing is stored or opened.
     */
    protected void handleResponse(String response) {
        super.onPostExecute(response);
        JSONObject json;

        try {
            json = new JSONObject(response);
            final int appVersion = json.optInt("app_version", 0);
            final String notification = json.optString("notification");

            // prefKey is set once before getPrefString and is still set for setPrefString, so both
            // the read and the write use the notification key.
            home.prefKey = "VERSION16_PREFS_notification";
            if(!notification.equals(home.getPrefString(home.getApplicationContext())))
            {
                // The new text is saved before the screen opens, so the same notification is shown
                // only once rather than on every check.
                home.setPrefString(home.getApplicationContext(), notification);
                // Any notification screen already open is finished first, leaving only the new one
                // on the stack.
                if (actNotification.instance != null) actNotification.instance.finish();
                Intent intent = new Intent(home.getApplicationContext(), actNotification.class);
                intent.putExtra("notification", notification);
                home.startActivity(intent);
                home.overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
            }

            // A missing app_version gives 0. For example, a server value of 17 against a local 16
            // opens the update alert, while 16 against 16 does not.
            if (appVersion > home.appVersion) {
                Intent intent = new Intent(home.getApplicationContext(), updateAlert.class);
                intent.putExtra("uid", 2);
                home.startActivity(intent);
                home.overridePendingTransition(R.anim.top_in, R.anim.blank);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            home.overridePendingTransition(R.anim.left_in, R.anim.right_out);
            return;
        }
    }


    @Override
    protected Object doInBackground(Object[] ins) {
        return postJson((String[]) ins);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResponse((String) result);
    }

}
