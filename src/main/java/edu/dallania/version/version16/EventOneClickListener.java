/*
 * From actEvents3, opens actEventDesc for event id 1, passed as the integer extra eid. The new
 * screen slides in with bottom_in over the blank exit.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class EventOneClickListener implements View.OnClickListener {
    final actEvents3 activity;

    EventOneClickListener(actEvents3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent eventIntent = new Intent(activity, actEventDesc.class);
        eventIntent.putExtra("eid", 1);
        activity.startActivity(eventIntent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.blank);
    }
}
