/*
 * On click, opens the event description screen for event 8, passing the id in the integer extra
 * "eid". It slides the new screen up from the bottom and gives the events screen a blank exit
 * animation.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class OpenEvent8Listener implements View.OnClickListener {
    final actEvents3 eventActivity;

    OpenEvent8Listener(final actEvents3 activity) {

        this.eventActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(eventActivity, actEventDesc.class);
        intent.putExtra("eid", 8);

        eventActivity.startActivity(intent);
        eventActivity.overridePendingTransition(R.anim.bottom_in, R.anim.blank);
    }

}
