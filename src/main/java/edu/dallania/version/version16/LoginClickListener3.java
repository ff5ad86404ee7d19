package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//onclick function for the button to take you to the login page
class LoginClickListener3 implements OnClickListener {
	
	final actLogin2 activity;
	//constructor
	LoginClickListener3(actLogin2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intentUp = new Intent(activity.getApplicationContext(),
				actLogin.class);
		activity.startActivity(intentUp);
		activity.overridePendingTransition(R.anim.top_in, R.anim.blank);
	}
}
