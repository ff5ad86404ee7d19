/*
 * Back finishes the about screen with a left-in, right-out slide. The llAbout1 layout gets a touch
 * handler that receives this activity as both of its arguments.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen. A right swipe closes it like back.
 */
public class actAbout1 extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // finish runs first; overridePendingTransition then sets the slide used for this closing.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_about1);
        setTitle("About");
        findViewById(R.id.llAbout1).setOnTouchListener(new AboutSwipeHandler(this, this));
    }
}
