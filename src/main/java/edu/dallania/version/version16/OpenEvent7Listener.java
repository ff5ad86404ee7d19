/*
 * On click, opens the event description screen for event 7, passing the id as the integer extra
 * "eid". The new screen slides up from the bottom while the events screen gets a blank exit
 * animation.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class OpenEvent7Listener implements View.OnClickListener {
    final actEvents3 eventActivity;

    OpenEvent7Listener(final actEvents3 activity) {

        this.eventActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(eventActivity, actEventDesc.class);
        intent.putExtra("eid", 7);

        eventActivity.startActivity(intent);
        eventActivity.overridePendingTransition(R.anim.bottom_in, R.anim.blank);
    }

}
