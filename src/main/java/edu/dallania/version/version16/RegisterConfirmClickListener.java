/*
 * Handles the confirm button of the participant page. It validates each participant's name and
 * mobile with actRegister2's validators and stops at the first failing field. It then opens
 * regConfirm carrying every participant's details plus the five account values captured at
 * construction. Participants 1 to 3 are always checked and sent, and participantCount decides
 * whether participants 4 and 5 are included. The account values are never re-read from any field.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.Toast;

//This class confirms the registration details and then continues to regConfirm.java


class RegisterConfirmClickListener implements OnClickListener {

 	final actRegister2 register;
 	final String collegeName;
 	final String username;
 	final String password;
 	final String mobile;
 	final String email;
 	
 	//Constructor receives the data input from actRegister
	RegisterConfirmClickListener(actRegister2 register,
 			String collegeName, String username,
 			String password, String mobile, String email) {
 		this.register = register;
 		this.collegeName = collegeName;
 		this.username = username;
 		this.password = password;
 		this.mobile = mobile;
 		this.email = email;
 	}
	
	@Override
	public void onClick(View v) {
		// An exact participant 1 name of Nitt skips validation and sends only pflag, so regConfirm
		// then gets no names, mobiles or account data.
		if(register.participant1Name.getText().toString().equals("Nitt"))
		{
		Intent intent = new Intent(register.getApplicationContext(),
				regConfirm.class);
		intent.putExtra("pflag", register.participantCount);
		register.startActivity(intent);
		register.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		return;
		}
		
		// For each participant the name is checked before the mobile, and only the first failure
		// is flagged.
		if (!register.isValidName(register.participant1Name.getText().toString())) {
			register.participant1Name.setError("Invalid College Name");
			register.participant1Name.requestFocus();
		} else if (!register.isValidMobile(register.participant1Mobile.getText().toString())) {
			register.participant1Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.participant1Mobile.requestFocus();
		}
		else if (!register.isValidName(register.participant2Name.getText().toString())) {
			register.participant2Name.setError("Invalid College Name");
			register.participant2Name.requestFocus();
		}
		else if (!register.isValidMobile(register.participant2Mobile.getText().toString())) {
			register.participant2Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.participant2Mobile.requestFocus();
		}
		else if (!register.isValidName(register.participant3Name.getText().toString())) {
			register.participant3Name.setError("Invalid College Name");
			register.participant3Name.requestFocus();
		}
		else if (!register.isValidMobile(register.participant3Mobile.getText().toString())) {
			register.participant3Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.participant3Mobile.requestFocus();
		}
		else if (register.participantCount >= 4 && !register.isValidName(register.participant4Name.getText().toString())) {
			register.participant4Name.setError("Invalid College Name");
			register.participant4Name.requestFocus();
		}
		else if (register.participantCount >= 4 && !register.isValidMobile(register.participant4Mobile.getText().toString())) {
			register.participant4Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.participant4Mobile.requestFocus();
		}
		else if (register.participantCount >= 5 && !register.isValidName(register.participant5Name.getText().toString())) {
			register.participant5Name.setError("Invalid College Name");
			register.participant5Name.requestFocus();
		}
		else if (register.participantCount >= 5 && !register.isValidMobile(register.participant5Mobile.getText().toString())) {
			register.participant5Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.participant5Mobile.requestFocus();
		}
		else {
			Intent intent = new Intent(register.getApplicationContext(),
					regConfirm.class);
			// pflag tells regConfirm how many pN extras to expect. With a count of 4 it gets p1 to
			// p4 but no p5 keys.
			intent.putExtra("pflag", register.participantCount);
			intent.putExtra("p1name", register.participant1Name.getText().toString());
			intent.putExtra("p1mob", register.participant1Mobile.getText().toString());
			// The checked button's id is looked up in the activity, so each gender group must have
			// a selection. The chosen RadioButton is also kept on register.
			register.radioOption1 = (RadioButton) register.findViewById(register.genderGroup1.getCheckedRadioButtonId());
			// getText returns a CharSequence, so the gender extras are stored as CharSequence
			// while names and mobiles are Strings.
			intent.putExtra("p1gen",register.radioOption1.getText());
			intent.putExtra("p2name", register.participant2Name.getText().toString());
			intent.putExtra("p2mob", register.participant2Mobile.getText().toString());
			register.radioOption2 = (RadioButton) register.findViewById(register.genderGroup2.getCheckedRadioButtonId());
			intent.putExtra("p2gen",register.radioOption2.getText());
			intent.putExtra("p3name", register.participant3Name.getText().toString());
			intent.putExtra("p3mob", register.participant3Mobile.getText().toString());
			register.radioOption3 = (RadioButton) register.findViewById(register.genderGroup3.getCheckedRadioButtonId());
			intent.putExtra("p3gen",register.radioOption3.getText());		
			// The nested tests mirror the validation guards: participant 5 is sent only when
			// participant 4 is, which matches counts above 4.
			if (register.participantCount > 3) {				
				intent.putExtra("p4name", register.participant4Name.getText().toString());
				intent.putExtra("p4mob", register.participant4Mobile.getText().toString());
				register.radioOption4 = (RadioButton) register.findViewById(register.genderGroup4.getCheckedRadioButtonId());
				intent.putExtra("p4gen",register.radioOption4.getText());
				if (register.participantCount > 4) {					
					intent.putExtra("p5name", register.participant5Name.getText().toString());
					intent.putExtra("p5mob", register.participant5Mobile.getText().toString());
					register.radioOption5 = (RadioButton) register.findViewById(register.genderGroup5.getCheckedRadioButtonId());
					intent.putExtra("p5gen",register.radioOption5.getText());
				}
			}

			// The account values come from the constructor, not from actRegister2's fields. They
			// use the same keys UserCheckTask puts on its actRegister2 intent.
			intent.putExtra("cname", collegeName);
			intent.putExtra("uname",username);
			intent.putExtra("upass",password);
			intent.putExtra("mob", mobile);
			intent.putExtra("mail", email);				

			register.startActivity(intent);
			register.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		}
	}

}
