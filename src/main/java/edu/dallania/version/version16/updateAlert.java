/*
 * Alert screen that the user cannot dismiss by touching outside it, with its button handled by
 * UpdateButtonListener. Back closes it together with the home or login activity, chosen by the
 * "uid" extra.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class updateAlert extends Activity {
    Button okayB; int uid;

    @Override
    public void onBackPressed(){
        // uid 2 finishes the home activity and uid 1 the login activity. Any other uid makes Back
        // do nothing, so the alert stays open.
        if (uid==2) { actHome.homeActivity.finish(); finish(); }
        if (uid==1){actLogin2.loginActivity.finish();finish();}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_alert);
        okayB=(Button)findViewById(R.id.btnokay);
        uid=getIntent().getExtras().getInt("uid");
        // Touching outside the window does not finish this activity.
        setFinishOnTouchOutside(false);
        okayB.setOnClickListener(new UpdateButtonListener(this));
    }
}
