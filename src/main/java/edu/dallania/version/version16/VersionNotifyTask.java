/*
 * Sends the same request as VersionCheckTask2 quietly, with no progress dialog and no toast on
 * failure. The reply's notification text is stored under the VERSION16_PREFS_notification key, and
 * a higher server app_version opens updateAlert. No other part of the reply changes the screen, so
 * actLogin2 stays where it is.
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

//This class is an extenstion to AsyncTask that checks the app version and stores the notification without a progress dialog

class VersionNotifyTask extends AsyncTask {
	final actLogin2 login;
	private final Context context;
	String responseMessage = null;
	
	
	public VersionNotifyTask(actLogin2 login, Context context) {
		this.login = login;
		this.context = context;
	}

	/**
	 * params are URL, username, password and passkey. On any exception the text read so far,
	 * usually empty, is returned.
	 */
	protected String postRequest(String... params) {
		JSONObject json = new JSONObject();
		StringBuilder sb = new StringBuilder();
		
		responseMessage = "";
		
		try {
			URL url = new URL(params[0]);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(15000);
			urlConnection.setConnectTimeout(15000);
			
			urlConnection.setRequestProperty("Content-Type","application/json;charset=UTF-8");
			urlConnection.setRequestProperty("Accept","application/json;charset-UTF-8");
			urlConnection.setRequestMethod("POST");
			
			json.put("username", params[1]);
			json.put("password", params[2]);
			json.put("passkey", params[3]);
			OutputStream outputStream = urlConnection.getOutputStream();
			outputStream.write(json.toString().getBytes());
			outputStream.close();
			
			responseMessage = urlConnection.getResponseMessage();
			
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
	
	/**
	 * There is no dialog to dismiss here, since onPreExecute shows none.
	 */
	protected void handleResponse(String response) {
		super.onPostExecute(response);
				
		try {			
			JSONObject jObject = new JSONObject(response);
			Boolean status = jObject.optBoolean("status",false);
			int appVersion = jObject.optInt("app_version", 0);
			
			// A missing notification key yields an empty string, which is passed on like any other
			// text.
			String notification = jObject.optString("notification");
            login.prefKey = "VERSION16_PREFS_notification";
            login.setPrefString(login.getApplicationContext(), notification);
		
		// For example, server app_version 17 against login.appVersion 16 opens updateAlert with
		// uid 1. A missing app_version reads as 0 and opens it only if appVersion is negative.
		if (appVersion > login.appVersion) {
			Intent intentLogin = new Intent(login.getApplicationContext(),updateAlert.class);
			intentLogin.putExtra("uid",1);
			login.startActivity(intentLogin);
			login.overridePendingTransition(R.anim.top_in, R.anim.blank);
		} else {
		
			if (status) {
			}
		}
		} catch (JSONException e) {
			// A failed request or malformed reply is only logged, and the stored notification is
			// left untouched.
			e.printStackTrace();
		}
	}
	
	protected Object doInBackground(Object[] params) {
		return postRequest((String[]) params);
	}

	protected void onPostExecute(Object result) {
		handleResponse((String) result);
	}
	
	protected void onPreExecute() {								
		
	}
}
