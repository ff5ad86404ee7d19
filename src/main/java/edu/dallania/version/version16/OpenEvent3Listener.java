/*
 * Click handler that opens the event detail screen for event 3, sending 3 under the "eid" extra.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;

class OpenEvent3Listener implements View.OnClickListener{
    final actEvents3 events;

    OpenEvent3Listener(actEvents3 activity){
        events=activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(events,actEventDesc.class);
        i.putExtra("eid",3);
        events.startActivity(i);
        // Placed right after startActivity so the detail screen slides in from the bottom.
        events.overridePendingTransition(R.anim.bottom_in,R.anim.blank);
    }
}
