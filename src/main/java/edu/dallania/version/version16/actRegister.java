/*
 * First registration screen, collecting company name, username, password and its confirmation,
 * mobile number and email. It also supplies the validators used when the next button is pressed.
 * onCreate binds the fields, creates a light-themed progress dialog and attaches the next and back
 * listeners. The static instance field lets other screens finish this one, and touching outside
 * the screen does not close it.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class actRegister extends Activity
{
    EditText companyName,username,password,confirmPassword,mobile,mail;
    Button nextButton,backButton;
    ProgressDialog progressDialog;

    public static Activity instance;

    /**
     * Accepts one or more Unicode letters, spaces, dots, apostrophes or hyphens; the + quantifier
     * makes an empty string fail.
     */
    final boolean isValidName(String name)
    {
        String expression = "^[\\p{L} .'-]+$";

        CharSequence inputStr = name;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    /**
     * Calling equals on a null first argument throws NullPointerException.
     */
    final boolean equalsText(String a, String b)
    {
        return a.equals(b);
    }

    /**
     * Checks length only, so any 10 characters pass, digits or not; null fails.
     */
    final boolean isValidMobile(String phone)
    {
        return phone != null && phone.length() == 10;
    }

    final boolean isValidEmail(String email)
    {
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    final boolean isValidPassword(String password)
    {
        // Both bounds are inclusive: 8 characters pass, 7 and 26 fail.
        return password!=null && password.length() >= 8 && password.length() <= 25;
    }


    /**
     * Matches 1 to 25 letters, digits, underscores or hyphens; the pattern is compiled again on
     * each call.
     */
    final boolean isValidUsername(String username)
    {
        String expression = "^[A-Za-z0-9_-]{1,25}$";

        CharSequence inputStr = username;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.blank, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_register);

        instance = this;

        setFinishOnTouchOutside(false);

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Please Wait");

        companyName = (EditText)findViewById(R.id.cname);
        username = (EditText)findViewById(R.id.uname);
        password = (EditText)findViewById(R.id.upass);
        confirmPassword = (EditText)findViewById(R.id.cnfpwd);
        mobile = (EditText)findViewById(R.id.mob);
        mail = (EditText)findViewById(R.id.mail);
        nextButton = (Button)findViewById(R.id.nxtbtn);
        backButton = (Button)findViewById(R.id.bckbtn);

        nextButton.setOnClickListener(new RegisterClickListener(this));
        backButton.setOnClickListener(new RegisterCancelListener(this));
    }
}
