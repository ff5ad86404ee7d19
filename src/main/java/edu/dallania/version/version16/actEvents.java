/*
 * Shows a two-day event list. onCreate builds thirteen placeholder Event objects, attaches an
 * EventListAdapter over an empty list, adds the first seven through the adapter and paints the day
 * 1 button white. The same adapter and Event objects go to a swipe handler on the list and to one
 * click listener per day button, and those objects decide what the list shows later. Back press
 * and the toolbar home item both close with a slide animation.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class actEvents extends AppCompatActivity {

    Button day1Button, day2Button;
    ListView eventList;
    int selectedDay = 1;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_events);
        day1Button = (Button) findViewById(R.id.actEventsbtnDay1);
        day2Button = (Button) findViewById(R.id.actEventsbtnDay2);
        eventList = (ListView) findViewById(R.id.actEventlistView);

        // The adapter is attached while the list is still empty; the rows are added afterwards
        // through the adapter itself.
        ArrayList<Event> listData = new ArrayList<>();

        EventListAdapter eventListAdapter = new EventListAdapter(this, listData);
        eventList.setAdapter(eventListAdapter);

        // Events 1 to 7 are the day 1 set and 8 to 13 the day 2 set. That split is what the two
        // tab listeners receive below, while the swipe handler gets all thirteen in order.
        Event event1 = new Event("Event1 Day1", "06:00", "First event description");
        Event event2 = new Event("Event2 Day1", "06:00", "Second event description");
        Event event3 = new Event("Event3 Day1", "06:00", "Third event description");
        Event event4 = new Event("Event4 Day1", "06:00", "Fourth event description");
        Event event5 = new Event("Event5 Day1", "06:00", "Fifth event description");
        Event event6 = new Event("Event6 Day1", "06:00", "Sixth event description");
        Event event7 = new Event("Event7 Day1", "06:00", "Seventh event description");

        Event event8 = new Event("Event8 Day2", "06:00", "Eighth event description");
        Event event9 = new Event("Event9 Day2", "06:00", "Ninth event description");
        Event event10 = new Event("Event10 Day2", "06:00", "Tenth event description");
        Event event11 = new Event("Event11 Day2", "06:00", "Eleventh event description");
        Event event12 = new Event("Event12 Day2", "06:00", "Twelveth event description");
        Event event13 = new Event("Event13 Day2", "06:00", "Thirteenth event description");

        eventList.setOnTouchListener(new EventsSwipeHandler(this, this, eventListAdapter,
                event1, event2, event3, event4, event5, event6, event7, event8, event9, event10,
                event11, event12, event13));
        // Day 1 starts selected, matching the seven rows added next.
        day1Button.setBackgroundColor(Color.WHITE);
        eventListAdapter.add(event1);
        eventListAdapter.add(event2);
        eventListAdapter.add(event3);
        eventListAdapter.add(event4);
        eventListAdapter.add(event5);
        eventListAdapter.add(event6);
        eventListAdapter.add(event7);
        day1Button.setOnClickListener(new EventsTabOneListener(this, eventListAdapter, event1,
                event2, event3, event4, event5, event6, event7));
        day2Button.setOnClickListener(new EventsTabTwoListener(this, eventListAdapter, event8,
                event9, event10, event11, event12, event13));
    }

    /**
     * The home (up) item is routed through onBackPressed, so both exits share the same animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
