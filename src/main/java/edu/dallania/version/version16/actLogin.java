package edu.dallania.version.version16;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class actLogin extends Activity {
    EditText usernameField;
    EditText passwordField;
    EditText passkeyField;
    SharedPreferences prefs;
    Button loginButton;
    ProgressDialog progressDialog;
    public String prefsName = "VERSION16_PREFS";
    public String prefKey = prefsName + "_username";

    final boolean isValidPassword(String password) {
        if (password != null && password.length() >= 8 && password.length() <= 25) {
            return true;
        }
        return false;
    }

    final boolean isValidUsername(String username) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]{1,25}$");
        Matcher matcher = pattern.matcher(username);
        return matcher.matches();
    }

    final boolean isValidPasskey(String passkey) {
        Pattern pattern = Pattern.compile("^[0-9]{6}$");
        Matcher matcher = pattern.matcher(passkey);
        return matcher.matches();
    }

    public void setPrefString(Context context, String txt) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor Ed = sp.edit();
        Ed.putString(prefKey, txt);
        Ed.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
        this.overridePendingTransition(R.anim.blank, R.anim.bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_login);
        setFinishOnTouchOutside(false);

        prefs = getSharedPreferences(
                "userdetails", Context.MODE_PRIVATE);
        usernameField = (EditText) findViewById(R.id.uname);
        passwordField = (EditText) findViewById(R.id.passwd);
        passkeyField = (EditText) findViewById(R.id.etpasskey);
        loginButton = (Button) findViewById(R.id.loginbtn);
        progressDialog = new ProgressDialog(actLogin.this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Logging in");
        loginButton.setOnClickListener(new LoginClickListener(this));
    }
}
