package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class CodephiliaClickListener implements View.OnClickListener {
    final actEvents3 activity;

    CodephiliaClickListener(actEvents3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent eventIntent = new Intent(activity, actEventDesc.class);
        // Passes eid 6 to actEventDesc, which slides up from the bottom over this screen.
        eventIntent.putExtra("eid", 6);
        activity.startActivity(eventIntent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.blank);
    }
}
