/*
 * Reads the three login fields of actLogin when tapped and checks them in order: username, then
 * password, then passkey. Only the first field that fails gets an error and the focus, so a later
 * bad field shows nothing until the earlier ones pass. When all three pass, it starts
 * LoginResultTask with a four-element array: the login endpoint, then the three values.
 */
package edu.dallania.version.version16;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final actLogin loginActivity;

    LoginClickListener(final actLogin activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        String username = loginActivity.usernameField.getText().toString();
        String password = loginActivity.passwordField.getText().toString();
        String passkey = loginActivity.passkeyField.getText().toString();
        if (!loginActivity.isValidUsername(username)) {
            loginActivity.usernameField.setError("Invalid Username");
            loginActivity.usernameField.requestFocus();
        } else if (!loginActivity.isValidPassword(password)) {
            loginActivity.passwordField.setError("Invalid Password");
            loginActivity.passwordField.requestFocus();
        } else if (!loginActivity.isValidPasskey(passkey)) {
            loginActivity.passkeyField.setError("Invalid Passkey");
            loginActivity.passkeyField.requestFocus();
        } else {
            new LoginResultTask(loginActivity, loginActivity.getApplicationContext()).execute(new String[]{"https://techfest.example/api/get.php?login", username, password, passkey});
        }
    }
}
