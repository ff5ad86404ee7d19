/*
 * Day 1 tab click for actEvents. It highlights day 1 in white with day 2 grey, replaces the shared
 * adapter's contents with the seven day-one events and records selectedDay 1. Unlike the swipe
 * handler it acts whichever day is showing, so a repeat click reloads the same seven rows.
 */
package edu.dallania.version.version16;

import android.graphics.Color;
import android.view.View;

class EventsTabOneListener implements View.OnClickListener {
    final actEvents activity;
    final EventListAdapter adapter;
    final Event tabOneItem1;
    final Event tabOneItem2;
    final Event tabOneItem3;
    final Event tabOneItem4;
    final Event tabOneItem5;
    final Event tabOneItem6;
    final Event tabOneItem7;

    EventsTabOneListener(actEvents activity, EventListAdapter adapter, Event tabOneItem1, Event tabOneItem2,
                         Event tabOneItem3, Event tabOneItem4, Event tabOneItem5, Event tabOneItem6, Event tabOneItem7) {
        this.activity = activity;
        this.adapter = adapter;
        this.tabOneItem1 = tabOneItem1;
        this.tabOneItem2 = tabOneItem2;
        this.tabOneItem3 = tabOneItem3;
        this.tabOneItem4 = tabOneItem4;
        this.tabOneItem5 = tabOneItem5;
        this.tabOneItem6 = tabOneItem6;
        this.tabOneItem7 = tabOneItem7;
    }

    @Override
    public void onClick(View v) {
        activity.day1Button.setBackgroundColor(Color.WHITE);
        activity.day2Button.setBackgroundColor(Color.rgb(204, 204, 204));
        // Clearing first keeps the list from holding both days. Without it, each click would
        // append another seven rows.
        adapter.clear();
        adapter.add(tabOneItem1);
        adapter.add(tabOneItem2);
        adapter.add(tabOneItem3);
        adapter.add(tabOneItem4);
        adapter.add(tabOneItem5);
        adapter.add(tabOneItem6);
        adapter.add(tabOneItem7);
        // EventsSwipeHandler reads this, so after this click a left swipe moves to day 2 and a
        // right swipe does nothing.
        activity.selectedDay = 1;
    }
}
