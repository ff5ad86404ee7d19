/*
 * Shows the version about screen and hands its close button to AbtVersionCloseListener, together
 * with this activity.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.os.Bundle;

public class abtVersion extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abt_version);
        findViewById(R.id.btnclose).setOnClickListener(new AbtVersionCloseListener(this));
    }
}
