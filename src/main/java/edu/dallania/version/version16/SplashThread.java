package edu.dallania.version.version16;

import android.content.Intent;

//A simple runnable thread class to initiate the transition between activities of the splash screen

class SplashThread extends Thread {
	final actMain activity;
	
	SplashThread(actMain activity) {
		this.activity = activity;
	}
	
	public void run() {
		try {
			sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			Intent openLogin = new Intent(activity.getApplicationContext(),actLogin2.class);
			activity.startActivity(openLogin);	
			activity.finish();
			activity.overridePendingTransition(R.anim.fade_in, R.anim.blank);
		 }				
	}
}
