/*
 * Submits a registration in the background and reports the outcome on the owning regConfirm
 * screen. onPreExecute shows the owner's progress dialog. doInBackground hands the string
 * parameters to register, which POSTs them as one JSON object and returns the response body.
 * onPostExecute passes that body to showResult, which dismisses the dialog and then toasts or
 * closes screens according to the status fields. The owner's progressDialog must already exist
 * when execute is called.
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

import org.json.JSONException;
import org.json.JSONObject;

class RegisterTask extends AsyncTask {

    /**
     * Context used for the refusal, duplicate-username and connection-failure toasts.
     */
    private final Context context;
    /**
     * Reset to an empty string at each call to register, then set to the HTTP status message once
     * the server answers.
     */
    String response = null;
    final regConfirm owner;

    public RegisterTask(regConfirm owner, Context myContext) {
        this.owner = owner;
        context = myContext;
    }

    /**
     * Expects 21 strings. Index 0 is the URL, 1 to 4 are username, email, college and mobile, 5 to
     * 9 the five names, 10 to 14 the genders, 15 the password and 16 to 20 the mobiles. Any
     * exception, including too few parameters or a timeout, is logged, and whatever body was read
     * so far is returned, usually empty.
     */
    protected String register(String... urls) {
        JSONObject jsonObject = new JSONObject();
        String line;
        StringBuilder json = new StringBuilder();
        response = "";
        try {
            URL url = new URL(urls[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Connecting and reading each give up after 15 seconds, and the exception lands in the
            // catch below.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json;charset-UTF-8");
            connection.setRequestMethod("POST");

            // org.json removes a key whose value is null, so a missing participant field is left
            // out of the body rather than sent as null.
            jsonObject.put("username", urls[1]);
            jsonObject.put("password", urls[15]);
            jsonObject.put("email", urls[2]);
            jsonObject.put("college", urls[3]);
            jsonObject.put("mobile", urls[4]);
            jsonObject.put("user1", urls[5]);
            jsonObject.put("user2", urls[6]);
            jsonObject.put("user3", urls[7]);
            jsonObject.put("user4", urls[8]);
            jsonObject.put("user5", urls[9]);
            jsonObject.put("gender1", urls[10]);
            jsonObject.put("gender2", urls[11]);
            jsonObject.put("gender3", urls[12]);
            jsonObject.put("gender4", urls[13]);
            jsonObject.put("gender5", urls[14]);
            jsonObject.put("m1", urls[16]);
            jsonObject.put("m2", urls[17]);
            jsonObject.put("m3", urls[18]);
            jsonObject.put("m4", urls[19]);
            jsonObject.put("m5", urls[20]);

            OutputStream os = connection.getOutputStream();
            // getBytes uses the platform charset, which is UTF-8 on Android, matching the declared
            // content type.
            os.write(jsonObject.toString().getBytes());
            os.close();

            // Reading the status message sends the request. For a status of 400 or above,
            // getInputStream throws, so the error body is skipped and an empty string reaches
            // showResult.
            response = connection.getResponseMessage();
            BufferedReader resultReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while((line = resultReader.readLine()) != null){
                json.append(line);
            }
            resultReader.close();
            connection.disconnect();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    protected void showResult(String result) {
        super.onPostExecute(result);
        if(owner.progressDialog.isShowing())
            owner.progressDialog.dismiss();
        JSONObject resultObject;
        try{
            // An empty or non-JSON body throws here and ends with a toast that the server was not reached.
            resultObject = new JSONObject(result);

            // optInt gives 0 for a missing or non-numeric field. Example:
            // {"status":1,"usernameexist":1} is a success because status is checked first, and {}
            // falls through to the refusal toast.
            int status   = resultObject.optInt("status");
            int unameStatus = resultObject.optInt("usernameexist");
            if (status==1)
            {
                Toast.makeText(owner.getApplicationContext(), " Successfully Registered", Toast.LENGTH_SHORT).show();
                // Success closes the whole registration flow; regInfo is open only when the flow began there.
                actRegister2.instance.finish();
                // actRegister2 and actRegister are finished without a null check, so both instance
                // fields must be set by the time a success arrives.
                actRegister.instance.finish();
                if (regInfo.instance != null) regInfo.instance.finish();
                owner.finish();
            }
            else if(unameStatus==1) {
                Toast.makeText(context, "    Username already exists.\nKindly choose another username", Toast.LENGTH_SHORT).show();
            }
            else
                Toast.makeText(context, "We cannot accept the registration.\nKindly contact administrator", Toast.LENGTH_SHORT).show();
        }catch (JSONException e){
            e.printStackTrace();
            Toast.makeText(context, "Unable to connect to the server", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The whole params array is cast, so execute must receive a String array.
        return register((String []) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((String) o);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so the dialog is showing for the whole
        // request.
        owner.progressDialog.show();
    }
}
