package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//Registration details button onclick function. Takes you to the regInfo page which displays the same


class RegInfoClickListener implements OnClickListener {
	
	final actLogin2 activity;
	//constructor
	RegInfoClickListener(actLogin2 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intentReg = new Intent(activity.getApplication(),regInfo.class);
		activity.startActivity(intentReg);
		activity.overridePendingTransition(R.anim.top_in, R.anim.blank);
	}

}
