/*
 * On click, checks the username and then the password from the login screen, stopping at the first
 * failing field by marking it with an error, showing a toast and moving focus to it. Only when
 * both checks pass does it show the progress dialog and start a LoginTask. The task receives the
 * URL, the username and the password as its parameter array.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LoginClickListener2 implements View.OnClickListener {
    final actLogin1 loginActivity;

    LoginClickListener2(final actLogin1 activity) {

        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!loginActivity.isValidUsername(loginActivity.usernameField.getText().toString()))
        {
            loginActivity.usernameField.setError("Invalid Username");
            Toast.makeText(loginActivity, "Only 6-10 characters allowed", Toast.LENGTH_SHORT).show();
            loginActivity.usernameField.requestFocus();
        }

        else if(!loginActivity.isValidPassword(loginActivity.passwordField.getText().toString()))
        {
            loginActivity.passwordField.setError("Invalid Password");
            Toast.makeText(loginActivity, "Only 8-12 character long", Toast.LENGTH_SHORT).show();
            loginActivity.passwordField.requestFocus();
        }
        else {
            loginActivity.progressDialog.show();
            //Connect to server

            new LoginTask(loginActivity, loginActivity.getApplicationContext()).execute(new String[]{"https://events.example/version_api/get.php?login", loginActivity.usernameField.getText().toString(), loginActivity.passwordField.getText().toString()});
        }
    }
}
