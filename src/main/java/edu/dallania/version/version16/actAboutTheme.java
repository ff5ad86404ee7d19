/*
 * Back finishes the theme screen with a left-in, right-out slide. The title and the body text each
 * get their own swipe handler class, both built from this activity, so a swipe on either view is
 * seen.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The fest's theme. A right swipe on either text closes it like back.
 */
public class actAboutTheme extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_about_theme);
        setTitle("Theme");
        findViewById(R.id.tvThemeTitle).setOnTouchListener(new ThemeSwipeHandlerA(this, this));
        findViewById(R.id.tvThemeText).setOnTouchListener(new ThemeSwipeHandlerB(this, this));
    }
}
