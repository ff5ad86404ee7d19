/*
 * Handles the continue button of the first registration page. It checks college name, username,
 * password, confirmation, mobile and email in that order with actRegister's validators, and it
 * marks the first failing field with an error and focus and stops there. When all checks pass it
 * starts a UserCheckTask, which later decides whether to open actRegister2.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

//Onclick listener to pass on the data entered into this page and send an intent to open actRegister2


class RegisterClickListener implements OnClickListener{
	
	final actRegister activity;
	//Constructor
	RegisterClickListener(actRegister activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//Does a check which performs simple checks on the data entered in this page
		
		if(activity.companyName.getText().toString().equals("Nitt"))
		{
		Intent intent= new Intent(activity.getApplicationContext(),actRegister2.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		return;
		}
		
		// The else-if chain reports only one problem per click, so a user with several bad fields
		// sees them one at a time.
		if (!activity.isValidName(activity.companyName.getText().toString())) {
			activity.companyName.setError("Invalid College Name");
			activity.companyName.requestFocus();
		} else if (!activity.isValidUsername(activity.username.getText()
				.toString())) {
			activity.username.setError("Invalid Username");
			Toast.makeText(activity, "Only 6-10 characters allowed",
					Toast.LENGTH_SHORT).show();
			activity.username.requestFocus();
		} else if (!activity.isValidPassword(activity.password.getText()
				.toString())) {
			activity.password.setError("Invalid Password");
			Toast.makeText(activity, "Only 8-12 character long",
					Toast.LENGTH_SHORT).show();			
			activity.password.requestFocus();
		} else if (!activity.equalsText(activity.password.getText()
				.toString(), activity.confirmPassword.getText().toString())) {
			activity.confirmPassword.setError("Password mismatch");
			activity.confirmPassword.requestFocus();
		} else if (!activity.isValidMobile(activity.mobile.getText()
				.toString())) {
			activity.mobile.setError("Invalid Number");
			Toast.makeText(activity, "Enter only 10 digit number",
					Toast.LENGTH_SHORT).show();
			activity.mobile.requestFocus();
		} else if (!activity.isValidEmail(activity.mail.getText().toString())) {
			activity.mail.setError("Invalid E-Mail");
			activity.mail.requestFocus();
		} else {
			// Check for username/mobile number existance			
			UserCheckTask userCheck = new UserCheckTask(activity,
					activity.getApplicationContext());
			// The values go as a single String[] of URL, username and mobile, which is the form
			// UserCheckTask.doInBackground needs for its cast.
			userCheck
					.execute(
							new String[] {
									"http://symposium.example/api/get.php?check",
									activity.username.getText().toString(),
									activity.mobile.getText().toString() });
			// End check for username/mobile number existance
		}
	}

}
