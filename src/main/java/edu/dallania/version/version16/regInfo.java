/*
 * First registration screen. It shows the bulleted rules text and a next button that opens
 * actRegister, leaving this screen underneath. It publishes itself in the static instance field so
 * RegisterTask can finish it once a registration succeeds.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class regInfo extends Activity {

    /**
     * Set in onCreate and not reset anywhere in this class, so after the screen closes it still
     * refers to the finished activity.
     */
    public static Activity instance;
    Button nextButton;
    TextView infoText;

    @Override
    public void onBackPressed() {
        finish();
        // Back slides the screen down with bottom_out while the screen it returns to uses blank.
        overridePendingTransition(R.anim.blank, R.anim.bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_info);
        instance=this;
        nextButton = (Button)findViewById(R.id.btnreginfo);
        infoText = (TextView)findViewById(R.id.txtreginfo);
        infoText.setText("\u2022 Only one registration per college is allowed. \n" +
                "\u2022 Maximum five participants can participate from each college. \n" +
                "\u2022 The details of the participants must be of those who will be coming in NIT Tiruchirappalli campus for Version\u201916. \n" +
                "\u2022 The email and contact number provided in the registration form must be of the college. \n" +
                "\u2022 After the submission of the registration form, contact us for a passkey which will be provided by our team after which the registration will be confirmed. \n" +
                "\u2022 The passkey must be kept safe for future as it will be required for participating in online events of Version\u201916. \n" +
                "\u2022 In case of data forgery, the college can be disqualified for participation and the decision of the Organising Committee, Version\u201916 will be final and binding.");


        nextButton.setOnClickListener(new RegInfoNextListener(this));
    }
}
