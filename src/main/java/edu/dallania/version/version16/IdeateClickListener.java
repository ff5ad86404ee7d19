package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class IdeateClickListener implements View.OnClickListener {
    final actEvents3 activity;

    IdeateClickListener(actEvents3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent eventIntent = new Intent(activity, actEventDesc.class);
        // Passes eid 5 to actEventDesc, which slides up from the bottom over this screen.
        eventIntent.putExtra("eid", 5);
        activity.startActivity(eventIntent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.blank);
    }
}
