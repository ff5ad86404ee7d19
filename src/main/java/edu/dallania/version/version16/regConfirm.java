package edu.dallania.version.version16;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Shows the entered registration for a final check and submits it. Rows for passengers 4 and 5
 * appear only when pflag is high enough.
 */
public class regConfirm extends Activity {

    TextView companyNameView;
    TextView usernameView;
    TextView mobileView;
    TextView emailView;
    TextView passenger1NameView, passenger1MobileView, passenger1GenderView;
    TextView passenger2NameView, passenger2MobileView, passenger2GenderView;
    TextView passenger3NameView, passenger3MobileView, passenger3GenderView;
    TextView passenger4NameView, passenger4MobileView, passenger4GenderView;
    TextView passenger5NameView, passenger5MobileView, passenger5GenderView;
    Button backButton;
    Button submitButton;
    ProgressDialog progressDialog;
    TextView passenger4Header, passenger5Header;

    TableRow row41,row42,row51,row52;

    /**
     * Back closes the screen with the same slide-right exit as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.blank, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_confirm);

        // RegisterTask shows this dialog before the request and dismisses it when the result
        // arrives.
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Please Wait");

        companyNameView = (TextView)findViewById(R.id.cnfcname);
        usernameView = (TextView)findViewById(R.id.cnfuname);
        mobileView = (TextView)findViewById(R.id.cnfmob);
        emailView = (TextView)findViewById(R.id.cnfemail);
        passenger1NameView = (TextView)findViewById(R.id.cnfp1name);
        passenger1MobileView = (TextView)findViewById(R.id.cnfp1mob);
        passenger1GenderView = (TextView)findViewById(R.id.cnfp1gen);
        passenger2NameView = (TextView)findViewById(R.id.cnfp2name);
        passenger2MobileView = (TextView)findViewById(R.id.cnfp2mob);
        passenger2GenderView = (TextView)findViewById(R.id.cnfp2gen);
        passenger3NameView = (TextView)findViewById(R.id.cnfp3name);
        passenger3MobileView = (TextView)findViewById(R.id.cnfp3mob);
        passenger3GenderView = (TextView)findViewById(R.id.cnfp3gen);

        row41 = (TableRow)findViewById(R.id.tr41);
        row42 = (TableRow)findViewById(R.id.tr42);
        row51 = (TableRow)findViewById(R.id.tr51);
        row52 = (TableRow)findViewById(R.id.tr52);

        passenger4Header = (TextView)findViewById(R.id.tvp4);
        passenger5Header = (TextView)findViewById(R.id.tvp5);

        // Passenger 4 and 5 rows and headers start hidden but keep their space, since INVISIBLE,
        // unlike GONE, still takes up room in the layout.
        row41.setVisibility(View.INVISIBLE);
        row42.setVisibility(View.INVISIBLE);
        row51.setVisibility(View.INVISIBLE);
        row52.setVisibility(View.INVISIBLE);

        passenger4Header.setVisibility(View.INVISIBLE);
        passenger5Header.setVisibility(View.INVISIBLE);

        // A missing extras bundle throws here. Passengers 1–3 have no default, so an absent key
        // gives null.
        Bundle b = getIntent().getExtras();
        final int pflag = b.getInt("pflag");
        final String companyName = b.getString("cname");
        final String username = b.getString("uname");
        final String password = b.getString("upass");
        final String mobile = b.getString("mob");
        final String mail = b.getString("mail");
        final String passenger1Name = b.getString("p1name");
        final String passenger1Mobile= b.getString("p1mob");
        final String passenger1Gender = b.getString("p1gen");
        final String passenger2Name = b.getString("p2name");
        final String passenger2Mobile = b.getString("p2mob");
        final String passenger2Gender = b.getString("p2gen");
        final String passenger3Name = b.getString("p3name");
        final String passenger3Mobile = b.getString("p3mob");
        final String passenger3Gender = b.getString("p3gen");

        // The empty defaults mean absent passengers 4 and 5 are submitted as empty strings rather
        // than null.
        final String passenger4Name = b.getString("p4name", "");
        final String passenger4Mobile = b.getString("p4mob", "");
        final String passenger4Gender = b.getString("p4gen", "");

        final String passenger5Name = b.getString("p5name", "");
        final String passenger5Mobile = b.getString("p5mob", "");
        final String passenger5Gender = b.getString("p5gen", "");

        backButton = (Button)findViewById(R.id.bckbtn2);
        submitButton = (Button)findViewById(R.id.btnsubmit);


        // Passengers 1–3 are always displayed, whatever the value of pflag.
        companyNameView.setText(companyName);
        usernameView.setText(username);
        mobileView.setText(mobile);
        emailView.setText(mail);
        passenger1NameView.setText(passenger1Name);
        passenger1MobileView.setText(passenger1Mobile);
        passenger1GenderView.setText(passenger1Gender);
        passenger2NameView.setText(passenger2Name);
        passenger2MobileView.setText(passenger2Mobile);
        passenger2GenderView.setText(passenger2Gender);
        passenger3NameView.setText(passenger3Name);
        passenger3MobileView.setText(passenger3Mobile);
        passenger3GenderView.setText(passenger3Gender);

        // pflag above 3 reveals passenger 4, and above 4 also passenger 5. Example: pflag 4 shows
        // tr41 and tr42 but keeps tr51 and tr52 hidden.
        if(pflag>3){
            row41.setVisibility(View.VISIBLE);
            row42.setVisibility(View.VISIBLE);
            passenger4Header.setVisibility(View.VISIBLE);
            // The passenger 4 views are looked up only here, so they stay null when pflag is 3 or
            // less.
            passenger4NameView = (TextView)findViewById(R.id.cnfp4name);
            passenger4MobileView = (TextView)findViewById(R.id.cnfp4mob);
            passenger4GenderView = (TextView)findViewById(R.id.cnfp4gen);
            passenger4NameView.setText(passenger4Name);
            passenger4MobileView.setText(passenger4Mobile);
            passenger4GenderView.setText(passenger4Gender);

            if(pflag>4){
                row51.setVisibility(View.VISIBLE);
                row52.setVisibility(View.VISIBLE);
                passenger5Header.setVisibility(View.VISIBLE);
                passenger5NameView = (TextView)findViewById(R.id.cnfp5name);
                passenger5MobileView = (TextView)findViewById(R.id.cnfp5mob);
                passenger5GenderView = (TextView)findViewById(R.id.cnfp5gen);
                passenger5NameView.setText(passenger5Name);
                passenger5MobileView.setText(passenger5Mobile);
                passenger5GenderView.setText(passenger5Gender);
            }
        }

        // The argument order must match RegConfirmSubmitListener's constructor. The password comes
        // after the genders, not next to the username.
        submitButton.setOnClickListener(new RegConfirmSubmitListener(
                this,
                username,
                mail,
                companyName,
                mobile,
                passenger1Name,
                passenger2Name,
                passenger3Name,
                passenger4Name,
                passenger5Name,
                passenger1Gender,
                passenger2Gender,
                passenger3Gender,
                passenger4Gender,
                passenger5Gender,
                password,
                passenger1Mobile,
                passenger2Mobile,
                passenger3Mobile,
                passenger4Mobile,
                passenger5Mobile
        ));

        backButton.setOnClickListener(new RegConfirmBackListener(this));

    }

}
