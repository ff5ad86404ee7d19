/*
 * Runs a login request off the UI thread. onPreExecute shows the activity's progress dialog,
 * doInBackground posts the username and password as JSON and returns the raw body, and
 * onPostExecute parses that body on the UI thread. A true status copies the profile fields into
 * login.prefs and replaces actLogin1 with actHome, and a false status shows a toast. A failed
 * request returns an empty body, and the JSON parse turns that into a connection-error toast.
 */
package edu.dallania.version.version16;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

//This class posts the login credentials and stores the returned profile details in the preferences
//It extends an pre-defined AsyncTask class

class LoginTask extends AsyncTask {
	final actLogin1 login;
	private final Context context;
	String responseMessage = null;
	
	public LoginTask(actLogin1 login, Context context) {
		this.login = login;
		this.context = context;
	}

	/**
	 * params must be URL, username and password, in that order. Body lines are joined without
	 * newlines, and on any exception whatever was read so far, usually nothing, is returned.
	 */
	protected String postRequest(String... params) {
		JSONObject json = new JSONObject();
		StringBuilder sb = new StringBuilder();
		
		responseMessage = "";
		
		try {
			URL url = new URL(params[0]);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			// Both timeouts are 15000 ms, so a dead server fails after about 15 seconds per phase
			// instead of holding the background thread.
			urlConnection.setReadTimeout(15000);
			urlConnection.setConnectTimeout(15000);
			
			urlConnection.setRequestProperty("Content-Type","application/json;charset=UTF-8");
			urlConnection.setRequestProperty("Accept","application/json;charset-UTF-8");
			urlConnection.setRequestMethod("POST");
			
			json.put("username", params[1]);
			json.put("password", params[2]);
			
			OutputStream outputStream = urlConnection.getOutputStream();
			outputStream.write(json.toString().getBytes());
			outputStream.close();
			
			responseMessage = urlConnection.getResponseMessage();
			
			// getInputStream throws for an error status, so a 4xx or 5xx reply lands in the catch
			// and yields an empty string.
			BufferedReader input = new BufferedReader(
					new InputStreamReader(urlConnection.getInputStream()));
			String line;			
			
			while ((line = input.readLine()) != null) {
				sb.append(line);
			}
			input.close();
			urlConnection.disconnect();
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
	
	protected void handleResponse(String response) {
		super.onPostExecute(response);
		
		// The dialog is dismissed before parsing so it closes on every outcome, including the JSON
		// error path.
		if (login.progressDialog.isShowing()) {
			login.progressDialog.dismiss();
		}
		
		try {			
			// An empty or non-JSON body throws here, which is how a failed request reaches the
			// connection-error toast.
			JSONObject jObject = new JSONObject(response);
			String username = jObject.optString("username");
			String password = jObject.optString("password");
			// Missing keys fall back to defaults: status false, days 100, alumni N and group -1.
			// Keys read with plain optString become empty strings.
			Boolean status = jObject.optBoolean("status",false);
			int days = jObject.optInt("days", 100);
			String alumni = jObject.optString("alumni", "N");
			int group = jObject.optInt("group",-1);
			
			String name = jObject.optString("name","");
			String mobile = jObject.optString("mobile","");
			String email = jObject.optString("email");
			String college = jObject.optString("college");
			String gender = jObject.optString("gender");
			String dob = jObject.optString("dob");
			String address = jObject.optString("address");
			
			if (status) {
				SharedPreferences.Editor editor = login.prefs.edit();
				editor.putString("username", username);
				editor.putString("password", password);
				editor.putString("alumni", alumni);
				editor.putInt("days", days);
				editor.putInt("group", group);
				editor.putString("name", name);
				editor.putString("mobile", mobile);
				editor.putString("email", email);
				editor.putString("college", college);
				editor.putString("gender", gender);
				editor.putString("dob", dob);
				editor.putString("address", address);
				editor.commit();
				
				Intent intentLogin = new Intent(login,actHome.class);
				login.startActivity(intentLogin);
				login.finish();
				
			} else {
				Toast.makeText(login.getApplicationContext(),"Invalid Credentials", Toast.LENGTH_SHORT).show();
			}
			

		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(login.getApplicationContext(), "Unable to connect to the server", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * The cast works only when execute receives a real String[] as its single argument. Separate
	 * String arguments would arrive as an Object[] and fail here.
	 */
	protected Object doInBackground(Object[] params) {
		return postRequest((String[]) params);
	}

	protected void onPostExecute(Object result) {
		handleResponse((String) result);
	}
	
	protected void onPreExecute() {								
		login.progressDialog.show();
	}
}
