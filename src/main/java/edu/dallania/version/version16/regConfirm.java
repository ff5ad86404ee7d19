/*
 * Review screen at the end of registration. onCreate reads every field from the starting intent's
 * extras, copies them into the table views, and wires up the submit and back buttons. The submit
 * button's listener is built from the extra values themselves, not from the text in the views, in
 * the same order RegisterTask reads urls[1] to urls[20]. The progressDialog created here is shown
 * and dismissed by RegisterTask while the submission runs.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Shows the entered registration for a final check and submits it. Rows for participants 4 and 5
 * appear only when pflag is high enough.
 */
public class regConfirm extends Activity {

    /**
     * Filled from the cname, uname, mob and mail extras.
     */
    TextView companyNameView;
    TextView usernameView;
    TextView mobileView;
    TextView emailView;
    /**
     * Participant 1 to 3 views are looked up on every onCreate, whatever pflag holds.
     */
    TextView participant1NameView, participant1MobileView, participant1GenderView;
    TextView participant2NameView, participant2MobileView, participant2GenderView;
    TextView participant3NameView, participant3MobileView, participant3GenderView;
    /**
     * Participant 4 and 5 views are assigned only when pflag is high enough. Otherwise they remain
     * null, so code that touches them must check pflag first.
     */
    TextView participant4NameView, participant4MobileView, participant4GenderView;
    TextView participant5NameView, participant5MobileView, participant5GenderView;
    Button backButton;
    Button submitButton;
    /**
     * Created in onCreate and shared with RegisterTask, which shows it before the request and
     * dismisses it when the result arrives.
     */
    ProgressDialog progressDialog;
    /**
     * Headers above the participant 4 and 5 rows. Each one is hidden or shown together with its
     * rows.
     */
    TextView participant4Header, participant5Header;

    /**
     * tr41 and tr42 hold participant 4, and tr51 and tr52 hold participant 5.
     */
    TableRow row41,row42,row51,row52;

    @Override
    public void onBackPressed() {
        // Back closes the screen with blank entering and right_out leaving, the same as
        // RegConfirmBackListener.
        finish();
        overridePendingTransition(R.anim.blank, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_confirm);

        // Must exist before the submit button can start RegisterTask, which uses it in
        // onPreExecute without a null check.
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Please Wait");

        companyNameView = (TextView)findViewById(R.id.cnfcname);
        usernameView = (TextView)findViewById(R.id.cnfuname);
        mobileView = (TextView)findViewById(R.id.cnfmob);
        emailView = (TextView)findViewById(R.id.cnfemail);
        participant1NameView = (TextView)findViewById(R.id.cnfp1name);
        participant1MobileView = (TextView)findViewById(R.id.cnfp1mob);
        participant1GenderView = (TextView)findViewById(R.id.cnfp1gen);
        participant2NameView = (TextView)findViewById(R.id.cnfp2name);
        participant2MobileView = (TextView)findViewById(R.id.cnfp2mob);
        participant2GenderView = (TextView)findViewById(R.id.cnfp2gen);
        participant3NameView = (TextView)findViewById(R.id.cnfp3name);
        participant3MobileView = (TextView)findViewById(R.id.cnfp3mob);
        participant3GenderView = (TextView)findViewById(R.id.cnfp3gen);

        row41 = (TableRow)findViewById(R.id.tr41);
        row42 = (TableRow)findViewById(R.id.tr42);
        row51 = (TableRow)findViewById(R.id.tr51);
        row52 = (TableRow)findViewById(R.id.tr52);

        participant4Header = (TextView)findViewById(R.id.tvp4);
        participant5Header = (TextView)findViewById(R.id.tvp5);

        // Participant 4 and 5 rows and headers start hidden but keep their space, since INVISIBLE,
        // unlike GONE, still takes up room in the layout.
        row41.setVisibility(View.INVISIBLE);
        row42.setVisibility(View.INVISIBLE);
        row51.setVisibility(View.INVISIBLE);
        row52.setVisibility(View.INVISIBLE);

        participant4Header.setVisibility(View.INVISIBLE);
        participant5Header.setVisibility(View.INVISIBLE);

        // A missing extras bundle throws here. Participants 1–3 have no default, so an absent key
        // gives null.
        Bundle b = getIntent().getExtras();
        // An absent pflag reads as 0, so only participants 1 to 3 appear.
        final int pflag = b.getInt("pflag");
        final String companyName = b.getString("cname");
        final String username = b.getString("uname");
        // Passed on for submission only. No view on this screen shows it.
        final String password = b.getString("upass");
        final String mobile = b.getString("mob");
        final String mail = b.getString("mail");
        final String participant1Name = b.getString("p1name");
        final String participant1Mobile= b.getString("p1mob");
        final String participant1Gender = b.getString("p1gen");
        final String participant2Name = b.getString("p2name");
        final String participant2Mobile = b.getString("p2mob");
        final String participant2Gender = b.getString("p2gen");
        final String participant3Name = b.getString("p3name");
        final String participant3Mobile = b.getString("p3mob");
        final String participant3Gender = b.getString("p3gen");

        // The empty defaults mean absent participants 4 and 5 are submitted as empty strings rather
        // than null.
        final String participant4Name = b.getString("p4name", "");
        final String participant4Mobile = b.getString("p4mob", "");
        final String participant4Gender = b.getString("p4gen", "");

        final String participant5Name = b.getString("p5name", "");
        final String participant5Mobile = b.getString("p5mob", "");
        final String participant5Gender = b.getString("p5gen", "");

        backButton = (Button)findViewById(R.id.bckbtn2);
        submitButton = (Button)findViewById(R.id.btnsubmit);


        // Participants 1–3 are always displayed, whatever the value of pflag.
        companyNameView.setText(companyName);
        usernameView.setText(username);
        mobileView.setText(mobile);
        emailView.setText(mail);
        participant1NameView.setText(participant1Name);
        participant1MobileView.setText(participant1Mobile);
        participant1GenderView.setText(participant1Gender);
        participant2NameView.setText(participant2Name);
        participant2MobileView.setText(participant2Mobile);
        participant2GenderView.setText(participant2Gender);
        participant3NameView.setText(participant3Name);
        participant3MobileView.setText(participant3Mobile);
        participant3GenderView.setText(participant3Gender);

        // pflag above 3 reveals participant 4, and above 4 also participant 5. Example: pflag 4 shows
        // tr41 and tr42 but keeps tr51 and tr52 hidden.
        if(pflag>3){
            row41.setVisibility(View.VISIBLE);
            row42.setVisibility(View.VISIBLE);
            participant4Header.setVisibility(View.VISIBLE);
            // The participant 4 views are looked up only here, so they stay null when pflag is 3 or
            // less.
            participant4NameView = (TextView)findViewById(R.id.cnfp4name);
            participant4MobileView = (TextView)findViewById(R.id.cnfp4mob);
            participant4GenderView = (TextView)findViewById(R.id.cnfp4gen);
            participant4NameView.setText(participant4Name);
            participant4MobileView.setText(participant4Mobile);
            participant4GenderView.setText(participant4Gender);

            // Nested inside the pflag>3 branch. Example: pflag 5 reveals tr41, tr42, tr51, tr52
            // and both headers.
            if(pflag>4){
                row51.setVisibility(View.VISIBLE);
                row52.setVisibility(View.VISIBLE);
                participant5Header.setVisibility(View.VISIBLE);
                participant5NameView = (TextView)findViewById(R.id.cnfp5name);
                participant5MobileView = (TextView)findViewById(R.id.cnfp5mob);
                participant5GenderView = (TextView)findViewById(R.id.cnfp5gen);
                participant5NameView.setText(participant5Name);
                participant5MobileView.setText(participant5Mobile);
                participant5GenderView.setText(participant5Gender);
            }
        }

        // The participant 4 and 5 values go to the listener whatever pflag holds, so extras
        // supplied for them are submitted even while their rows stay hidden.
        submitButton.setOnClickListener(new RegConfirmSubmitListener(
                this,
                username,
                mail,
                companyName,
                mobile,
                participant1Name,
                participant2Name,
                participant3Name,
                participant4Name,
                participant5Name,
                participant1Gender,
                participant2Gender,
                participant3Gender,
                participant4Gender,
                participant5Gender,
                password,
                participant1Mobile,
                participant2Mobile,
                participant3Mobile,
                participant4Mobile,
                participant5Mobile
        ));

        // Gives the on-screen back button the same exit as the system back key.
        backButton.setOnClickListener(new RegConfirmBackListener(this));

    }

}
