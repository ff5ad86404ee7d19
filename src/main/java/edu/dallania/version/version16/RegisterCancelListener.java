/*
 * Click handler that finishes the given actRegister and, once finish has been called, overrides
 * the exit animation with blank and right_out.
 */
package edu.dallania.version.version16;

import android.view.View;
import android.view.View.OnClickListener;

//Closes the registration page


class RegisterCancelListener implements OnClickListener{
	
	final actRegister activity;
	
	RegisterCancelListener(actRegister activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.blank, R.anim.right_out);
	}
}
