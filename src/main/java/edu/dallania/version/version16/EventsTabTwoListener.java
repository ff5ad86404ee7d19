/*
 * Day 2 tab click for actEvents. It highlights day 2 in white with day 1 grey, replaces the shared
 * adapter's contents with the six day-two events and records selectedDay 2. It acts even when day
 * 2 is already showing.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.view.View;

class EventsTabTwoListener implements View.OnClickListener {
    final actEvents activity;
    final EventListAdapter adapter;
    final Event tabTwoItem1;
    final Event tabTwoItem2;
    final Event tabTwoItem3;
    final Event tabTwoItem4;
    final Event tabTwoItem5;
    final Event tabTwoItem6;

    EventsTabTwoListener(actEvents activity, EventListAdapter adapter, Event tabTwoItem1, Event tabTwoItem2,
                         Event tabTwoItem3, Event tabTwoItem4, Event tabTwoItem5, Event tabTwoItem6) {
        this.activity = activity;
        this.adapter = adapter;
        this.tabTwoItem1 = tabTwoItem1;
        this.tabTwoItem2 = tabTwoItem2;
        this.tabTwoItem3 = tabTwoItem3;
        this.tabTwoItem4 = tabTwoItem4;
        this.tabTwoItem5 = tabTwoItem5;
        this.tabTwoItem6 = tabTwoItem6;
    }

    @Override
    public void onClick(View v) {
        activity.day2Button.setBackgroundColor(Color.WHITE);
        activity.day1Button.setBackgroundColor(Color.rgb(204, 204, 204));
        // Clearing first stops day-one rows from staying above the six day-two events.
        adapter.clear();
        adapter.add(tabTwoItem1);
        adapter.add(tabTwoItem2);
        adapter.add(tabTwoItem3);
        adapter.add(tabTwoItem4);
        adapter.add(tabTwoItem5);
        adapter.add(tabTwoItem6);
        // EventsSwipeHandler reads this, so a right swipe now returns to day 1.
        activity.selectedDay = 2;
    }
}
