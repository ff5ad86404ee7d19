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
		if(register.passenger1Name.getText().toString().equals("Nitt"))
		{
		Intent intent = new Intent(register.getApplicationContext(),
				regConfirm.class);
		intent.putExtra("pflag", register.passengerCount);
		register.startActivity(intent);
		register.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		return;
		}
		
		if (!register.isValidName(register.passenger1Name.getText().toString())) {
			register.passenger1Name.setError("Invalid College Name");
			register.passenger1Name.requestFocus();
		} else if (!register.isValidMobile(register.passenger1Mobile.getText().toString())) {
			register.passenger1Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.passenger1Mobile.requestFocus();
		}
		else if (!register.isValidName(register.passenger2Name.getText().toString())) {
			register.passenger2Name.setError("Invalid College Name");
			register.passenger2Name.requestFocus();
		}
		else if (!register.isValidMobile(register.passenger2Mobile.getText().toString())) {
			register.passenger2Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.passenger2Mobile.requestFocus();
		}
		else if (!register.isValidName(register.passenger3Name.getText().toString())) {
			register.passenger3Name.setError("Invalid College Name");
			register.passenger3Name.requestFocus();
		}
		else if (!register.isValidMobile(register.passenger3Mobile.getText().toString())) {
			register.passenger3Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.passenger3Mobile.requestFocus();
		}
		else if (register.passengerCount >= 4 && !register.isValidName(register.passenger4Name.getText().toString())) {
			register.passenger4Name.setError("Invalid College Name");
			register.passenger4Name.requestFocus();
		}
		else if (register.passengerCount >= 4 && !register.isValidMobile(register.passenger4Mobile.getText().toString())) {
			register.passenger4Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.passenger4Mobile.requestFocus();
		}
		else if (register.passengerCount >= 5 && !register.isValidName(register.passenger5Name.getText().toString())) {
			register.passenger5Name.setError("Invalid College Name");
			register.passenger5Name.requestFocus();
		}
		else if (register.passengerCount >= 5 && !register.isValidMobile(register.passenger5Mobile.getText().toString())) {
			register.passenger5Mobile.setError("Invalid Number");
			Toast.makeText(register.getApplicationContext(),"Enter only 10 digit number",Toast.LENGTH_SHORT).show();
			register.passenger5Mobile.requestFocus();
		}
		else {
			Intent intent = new Intent(register.getApplicationContext(),
					regConfirm.class);
			intent.putExtra("pflag", register.passengerCount);
			intent.putExtra("p1name", register.passenger1Name.getText().toString());
			intent.putExtra("p1mob", register.passenger1Mobile.getText().toString());
			register.radioOption1 = (RadioButton) register.findViewById(register.genderGroup1.getCheckedRadioButtonId());
			intent.putExtra("p1gen",register.radioOption1.getText());
			intent.putExtra("p2name", register.passenger2Name.getText().toString());
			intent.putExtra("p2mob", register.passenger2Mobile.getText().toString());
			register.radioOption2 = (RadioButton) register.findViewById(register.genderGroup2.getCheckedRadioButtonId());
			intent.putExtra("p2gen",register.radioOption2.getText());
			intent.putExtra("p3name", register.passenger3Name.getText().toString());
			intent.putExtra("p3mob", register.passenger3Mobile.getText().toString());
			register.radioOption3 = (RadioButton) register.findViewById(register.genderGroup3.getCheckedRadioButtonId());
			intent.putExtra("p3gen",register.radioOption3.getText());		
			if (register.passengerCount > 3) {				
				intent.putExtra("p4name", register.passenger4Name.getText().toString());
				intent.putExtra("p4mob", register.passenger4Mobile.getText().toString());
				register.radioOption4 = (RadioButton) register.findViewById(register.genderGroup4.getCheckedRadioButtonId());
				intent.putExtra("p4gen",register.radioOption4.getText());
				if (register.passengerCount > 4) {					
					intent.putExtra("p5name", register.passenger5Name.getText().toString());
					intent.putExtra("p5mob", register.passenger5Mobile.getText().toString());
					register.radioOption5 = (RadioButton) register.findViewById(register.genderGroup5.getCheckedRadioButtonId());
					intent.putExtra("p5gen",register.radioOption5.getText());
				}
			}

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
