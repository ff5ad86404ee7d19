package edu.dallania.version.version16;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

//FOr transferring the page to the Home page
class HomeClickListener implements OnClickListener{
	
	final actLogin2 activity;
	//constructor
	HomeClickListener(actLogin2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.getApplicationContext()
				.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
		editor.putString("STATUS1", "1");
		editor.putString("VERSION16_PREFS_username", "Contact us at:");
		editor.putString("VERSION16_PREFS_email", "team@symposium.example");
		editor.commit();
		
		//Sends intent in order to change the page to the home page
		Intent intentHome = new Intent(activity.getApplicationContext(),
				actHome.class);
		activity.startActivity(intentHome);
		activity.finish();
		activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}
}
