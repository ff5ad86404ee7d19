/*
 * Posts username, password and passkey as a JSON body, then on the UI thread turns the JSON reply
 * into stored preferences and a move to the home screen. doInBackground passes the parameter array
 * to postCredentials, and onPostExecute hands the body to handleLogin. Each write goes through the
 * activity's shared prefKey field, set just before the matching setPrefString call, so every key
 * and its write must stay paired in that order. The progress dialog shown in onPreExecute is
 * dismissed before the reply is parsed.
 */
package edu.dallania.version.version16;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResultTask extends AsyncTask {
    private final Context context;
    String responseMessage = null;
    final actLogin login;

    public LoginResultTask(final actLogin login, final Context context) {

        this.login = login;
        this.context = context;
    }

    /**
     * Expects params[0] as the URL and params[1] to params[3] as username, password and passkey.
     * Exceptions are only printed, so the caller gets any partial text or "".
     */
    protected String postCredentials(String... params) {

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
           // getBytes() with no argument encodes with the platform default charset.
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
     * Any JSON failure, including the empty string returned after a network error, ends in the
     * application-error toast.
     */
    protected void handleLogin(String response) {
        super.onPostExecute(response);
        if (login.progressDialog.isShowing()) login.progressDialog.dismiss();
        JSONObject json;

        try {
            json = new JSONObject(response);
            final String uname = json.optString("username");
            final String pass = json.optString("password");
            final Boolean status = json.optBoolean("status", false);
            final int days = json.optInt("days", 0);
            final int appVersion = json.optInt("app_version", 0);
            final String email = json.optString("email", "");
            final String notification = json.optString("notification");
            final String passkey = json.optString("passkey");

            // app_version is stored whether or not the login succeeded; when the field is absent
            // optInt gives 0, so "0" is saved.
            login.prefKey = "VERSION16_PREFS_app_version";
            login.setPrefString(login.getApplicationContext(), Integer.toString(appVersion));
            // status defaults to false, so a reply without it is treated as invalid credentials.
            if (status)
            {
                login.prefKey = "VERSION16_PREFS_days";
                login.setPrefString(login.getApplicationContext(), Integer.toString(days));
                login.prefKey = "VERSION16_PREFS_username";
                login.setPrefString(login.getApplicationContext(), uname);
                login.prefKey = "VERSION16_PREFS_password";
                login.setPrefString(login.getApplicationContext(), pass);
                login.prefKey = "VERSION16_PREFS_email";
                login.setPrefString(login.getApplicationContext(), email);
                login.prefKey = "VERSION16_PREFS_passkey";
                login.setPrefString(login.getApplicationContext(), passkey);
                login.prefKey = "VERSION16_PREFS_notification";
                login.setPrefString(login.getApplicationContext(), notification);

                // STATUS1 is set to "3" only after every profile field has been saved.
                login.prefKey = "STATUS1";
                login.setPrefString(login.getApplicationContext(), "3");

                Intent intent = new Intent(login.getApplicationContext(), actHome.class);
                login.startActivity(intent);
                login.finish();
                // Also finishes the other login screen through its static loginActivity reference,
                // so that reference must be set when this branch runs.
                actLogin2.loginActivity.finish();
                login.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
            else
                Toast.makeText(login.getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();

        } catch (JSONException e1) {
            e1.printStackTrace();
            Toast.makeText(login.getApplicationContext(), "APPLICATION ERROR : actLogin/json", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    @Override
    protected Object doInBackground(Object[] ins) {
        return postCredentials((String[]) ins);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleLogin((String) result);
    }

    @Override
    protected void onPreExecute() {
        login.progressDialog.show();
    }
}
