/*
 * Second registration step, gathering name, mobile number and gender for three to five
 * participants, with the count chosen in a spinner. Company and account details from the first
 * step arrive as intent extras, with fallback values when keys are missing. They are handed,
 * together with this activity, to RegisterConfirmClickListener for the next button. The spinner
 * callback shows or hides the fourth and fifth panels and keeps participantCount matching the
 * visible panels.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class actRegister2 extends Activity implements AdapterView.OnItemSelectedListener {
    Button nextButton, backButton;

    /**
     * Same rule as the first screen: one or more Unicode letters, spaces, dots, apostrophes or
     * hyphens.
     */
    final boolean isValidName(String name) {
        String expression = "^[\\p{L} .'-]+$";

        CharSequence inputStr = name;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    /**
     * Length-only check: exactly 10 characters, with null rejected.
     */
    final boolean isValidMobile(String phone) {
        return phone != null && phone.length() == 10;
    }

    public static Activity instance;
    RadioGroup genderGroup1,genderGroup2,genderGroup3,genderGroup4,genderGroup5;
    EditText participant1Name,participant1Mobile,participant2Name,participant2Mobile,participant3Name,participant3Mobile,participant4Name,participant4Mobile;
    EditText participant5Name,participant5Mobile;
    RadioButton radioOption1,radioOption2,radioOption3,radioOption4,radioOption5;
    LinearLayout panel4Layout, panel5Layout;

    /**
     * Starts at 3 to match the spinner's first option, "Three".
     */
    int participantCount=3;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.blank, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_register2);

        instance = this;

        panel4Layout = (LinearLayout) findViewById(R.id.lldetailp4);
        panel5Layout = (LinearLayout) findViewById(R.id.lldetailp5);

        nextButton = (Button) findViewById(R.id.nxtbtn1);
        backButton = (Button) findViewById(R.id.bckbtn1);

        participant1Name = (EditText)findViewById(R.id.p1name);
        participant1Mobile = (EditText)findViewById(R.id.p1mob);
        genderGroup1 = (RadioGroup) findViewById(R.id.genp1);

        participant2Name = (EditText)findViewById(R.id.p2name);
        participant2Mobile = (EditText)findViewById(R.id.p2mob);
        genderGroup2 = (RadioGroup) findViewById(R.id.genp2);

        participant3Name = (EditText)findViewById(R.id.p3name);
        participant3Mobile = (EditText)findViewById(R.id.p3mob);
        genderGroup3 = (RadioGroup) findViewById(R.id.genp3);

        participant4Name = (EditText)findViewById(R.id.p4name);
        participant4Mobile = (EditText)findViewById(R.id.p4mob);
        genderGroup4 = (RadioGroup) findViewById(R.id.genp4);

        participant5Name = (EditText)findViewById(R.id.p5name);
        participant5Mobile = (EditText)findViewById(R.id.p5mob);
        genderGroup5 = (RadioGroup) findViewById(R.id.genp5);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // Substituting an empty Bundle lets the getString calls below return their fallbacks when
        // the screen is opened without extras.
        if (b == null) b = new Bundle();
        String cname = b.getString("cname", "NIT Tiruchirappalli");
        String uname = b.getString("uname", "demouser");
        String pwd = b.getString("upass", "demouser123");
        String mob = b.getString("mob", "9000000000");
        String mail = b.getString("mail", "demouser@mail.example");

        Spinner spinner = (Spinner) findViewById(R.id.nopspin);
        spinner.setOnItemSelectedListener(this);

        // The options' order fixes their spinner positions 0, 1 and 2, which onItemSelected maps
        // to 3, 4 and 5 participants.
        String [] options = {"Three", "Four", "Five"};

        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,options);
        spinner.setAdapter(aa);

        nextButton.setOnClickListener(new RegisterConfirmClickListener(this, cname, uname, pwd, mob, mail));
        backButton.setOnClickListener(new RegisterBackClickListener(this));

    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id){
        // Panels are hidden with INVISIBLE, not GONE, so they keep their space in the layout. For
        // example, position 1 shows panel 4, hides panel 5 and sets the count to 4.
        if(position == 0) {
            panel4Layout.setVisibility(View.INVISIBLE);
            panel5Layout.setVisibility(View.INVISIBLE);

            participantCount = 3;
        }
        if (position == 1) {
            panel4Layout.setVisibility(View.VISIBLE);
            panel5Layout.setVisibility(View.INVISIBLE);

            participantCount = 4;
        }
        if (position == 2) {
            panel4Layout.setVisibility(View.VISIBLE);
            panel5Layout.setVisibility(View.VISIBLE);

            participantCount = 5;
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        //do nothing
    }
}
