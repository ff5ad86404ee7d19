package edu.dallania.version.version16;

import android.view.View;
import android.view.View.OnClickListener;

//Stands as an extension of the navigation inside the registration menu, through this can you navigate back to the actRegister.java activity

class RegisterBackClickListener implements OnClickListener{
	
	final actRegister2 activity;
	
	RegisterBackClickListener(actRegister2 activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.blank, R.anim.right_out);
	}

}
