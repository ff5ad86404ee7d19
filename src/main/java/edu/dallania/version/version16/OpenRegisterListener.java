/*
 * On click, opens the registration screen from the login screen, sliding it in from the top while
 * the login screen stays in place under a blank animation.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class OpenRegisterListener implements View.OnClickListener {
    final actLogin1 loginActivity;

    OpenRegisterListener(final actLogin1 activity) {

        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, actRegister.class);
        loginActivity.startActivity(intent);

        loginActivity.overridePendingTransition(R.anim.top_in, R.anim.blank);
    }

}
