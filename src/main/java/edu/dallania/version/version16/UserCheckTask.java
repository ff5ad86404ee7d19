/*
 * Asks the server whether a registration's username or mobile number is taken, then either reports
 * the clash or moves on. onPreExecute shows actRegister's progress dialog, doInBackground posts
 * username and mobile as JSON, and onPostExecute dismisses the dialog and reads the reply. A true
 * valid flag is read as a clash report. Otherwise actRegister2 is opened with the five form values
 * read from actRegister's fields at that moment.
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

//Checks with the server whether the username or mobile number already exists
//and continues to actRegister2 otherwise

class UserCheckTask extends AsyncTask {
	final actRegister register;
	private final Context context;
	String responseMessage = null;
	
	
	public UserCheckTask(actRegister register, Context context) {
		this.register = register;
		this.context = context;
	}

	/**
	 * params are URL, username and mobile. RegisterClickListener passes them as one String[], so
	 * the cast in doInBackground succeeds. Any exception returns sb as read so far, often empty.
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
			json.put("mobile", params[2]);
			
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
	
	protected void handleResponse(String response) {
		super.onPostExecute(response);
		
		// The dialog is closed first so that every branch, including a parse failure, leaves no
		// dialog showing.
		if (register.progressDialog.isShowing()) {
			register.progressDialog.dismiss();
		}
		
		try {			
			// An empty body from a failed request throws here and ends in the connection-error
			// toast.
			JSONObject jObject = new JSONObject(response);
			
			// If valid is true but neither userexist nor mobileexist is set, no branch matches and
			// the user stays on the form with no message.
			if (jObject.optBoolean("valid")) {				
				// Both flags are tested first so a double clash gets one combined toast instead of
				// only the username one.
				if (jObject.optBoolean("userexist") && jObject.optBoolean("mobileexist")) {
					Toast.makeText(register.getApplicationContext(), "Username and Mobile exists,\n please change both of them", Toast.LENGTH_SHORT).show();
				} else if (jObject.optBoolean("userexist")) {
					Toast.makeText(register.getApplicationContext(), "    Username already exists.\nKindly choose another username", Toast.LENGTH_SHORT).show();
				} else if (jObject.optBoolean("mobileexist")) {
					Toast.makeText(register.getApplicationContext(), "       Mobile exists,\n please change mobile number", Toast.LENGTH_SHORT).show();
				}
			} else {
				// This is reached when valid is false or absent. The extras are re-read from the
				// EditTexts, so any edits made while the request ran are what gets sent.
				Intent intentProceed = new Intent(register.getApplicationContext(),actRegister2.class);
				intentProceed.putExtra("cname", register.companyName.getText().toString());
				intentProceed.putExtra("uname",register.username.getText().toString());
				intentProceed.putExtra("upass",register.password.getText().toString());
				intentProceed.putExtra("mob", register.mobile.getText().toString());
				intentProceed.putExtra("mail", register.mail.getText().toString());
				register.startActivity(intentProceed);
				register.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(register.getApplicationContext(), "Unable to connect to the server", Toast.LENGTH_SHORT).show();
		}
	}
	
	protected Object doInBackground(Object[] params) {
		return postRequest((String[]) params);
	}

	protected void onPostExecute(Object result) {
		handleResponse((String) result);
	}
	
	protected void onPreExecute() {								
		register.progressDialog.show();
	}
}
