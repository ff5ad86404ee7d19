/*
 * Click listener that finishes abtVersion and slides it away with bottom_out, while the screen it
 * returns to uses the blank animation.
 */
package edu.dallania.version.version16;

import android.view.View;

class AbtVersionCloseListener implements View.OnClickListener {
    final abtVersion activity;

    AbtVersionCloseListener(abtVersion activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.blank, R.anim.bottom_out);
    }
}
