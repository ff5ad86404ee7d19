/*
 * Back button for regConfirm. It finishes the screen with blank entering and right_out leaving,
 * the same as its onBackPressed.
 */
package edu.dallania.version.version16;

import android.view.View;

class RegConfirmBackListener implements View.OnClickListener {
    final regConfirm activity;
    RegConfirmBackListener(regConfirm activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.blank, R.anim.right_out);
    }
}
