/*
 * Next button on regInfo starts actRegister with right_in and left_out. regInfo is not finished,
 * so it stays underneath, and RegisterTask can close it after a successful registration.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class RegInfoNextListener implements View.OnClickListener {
    final regInfo activity;
    RegInfoNextListener(regInfo activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent nextIntent = new Intent(activity.getApplicationContext(), actRegister.class);
        activity.startActivity(nextIntent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
