/*
 * Click handler for actLogin2 that opens abtVersion on top of it. actLogin2 is not finished, so
 * going back returns to it.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//This listener opens the abtVersion page

class AboutClickListener implements OnClickListener{
	
	final actLogin2 activity;
	//constructor
	AboutClickListener(actLogin2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intentAbout = new Intent(activity.getApplicationContext(),
				abtVersion.class);
		activity.startActivity(intentAbout);
		// This comes right after startActivity so the top_in and blank animations apply to this
		// transition.
		activity.overridePendingTransition(R.anim.top_in, R.anim.blank);
	}
}
