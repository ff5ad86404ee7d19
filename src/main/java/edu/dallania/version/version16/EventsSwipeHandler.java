/*
 * Switches the actEvents list between the two days on horizontal swipes, taking the same steps as
 * EventsTabOneListener and EventsTabTwoListener. The caller hands over the shared adapter once,
 * together with seven day-one events and six day-two events. Each switch clears the adapter and
 * refills it in a fixed order. The activity's selectedDay field is the shared state: swipes read
 * it to decide whether to act, and both the swipes and the tab listeners write it.
 */
package edu.dallania.version.version16;

import android.content.Context;
import android.graphics.Color;

class EventsSwipeHandler extends SwipeHandler {
    final actEvents activity;
    final EventListAdapter adapter;
    final Event tabOneItem1;
    final Event tabOneItem2;
    final Event tabOneItem3;
    final Event tabOneItem4;
    final Event tabOneItem5;
    final Event tabOneItem6;
    final Event tabOneItem7;
    final Event tabTwoItem1;
    final Event tabTwoItem2;
    final Event tabTwoItem3;
    final Event tabTwoItem4;
    final Event tabTwoItem5;
    final Event tabTwoItem6;

    EventsSwipeHandler(actEvents activity, Context context, EventListAdapter adapter, Event tabOneItem1,
                       Event tabOneItem2, Event tabOneItem3, Event tabOneItem4, Event tabOneItem5,
                       Event tabOneItem6, Event tabOneItem7, Event tabTwoItem1, Event tabTwoItem2,
                       Event tabTwoItem3, Event tabTwoItem4, Event tabTwoItem5, Event tabTwoItem6) {
        super(context);
        this.activity = activity;
        this.adapter = adapter;
        this.tabOneItem1 = tabOneItem1;
        this.tabOneItem2 = tabOneItem2;
        this.tabOneItem3 = tabOneItem3;
        this.tabOneItem4 = tabOneItem4;
        this.tabOneItem5 = tabOneItem5;
        this.tabOneItem6 = tabOneItem6;
        this.tabOneItem7 = tabOneItem7;
        this.tabTwoItem1 = tabTwoItem1;
        this.tabTwoItem2 = tabTwoItem2;
        this.tabTwoItem3 = tabTwoItem3;
        this.tabTwoItem4 = tabTwoItem4;
        this.tabTwoItem5 = tabTwoItem5;
        this.tabTwoItem6 = tabTwoItem6;
    }

    @Override
    public void swipeRight() {
        // A right swipe acts only from day 2, so repeating it on day 1 changes nothing. If
        // selectedDay is neither 1 nor 2, both swipe directions are ignored.
        if (activity.selectedDay == 2) {
            activity.day1Button.setBackgroundColor(Color.WHITE);
            activity.day2Button.setBackgroundColor(Color.rgb(204, 204, 204));
            // ArrayAdapter notifies its list after each clear and add by default, so the list ends
            // up showing day one's events in the order 1 to 7.
            adapter.clear();
            adapter.add(tabOneItem1);
            adapter.add(tabOneItem2);
            adapter.add(tabOneItem3);
            adapter.add(tabOneItem4);
            adapter.add(tabOneItem5);
            adapter.add(tabOneItem6);
            adapter.add(tabOneItem7);
            // Set last, so the next right swipe sees day 1 and is ignored, while a left swipe goes
            // back to day 2.
            activity.selectedDay = 1;
        }
    }

    @Override
    public void swipeLeft() {
        // This is the mirror of swipeRight. It acts only from day 1, refills the list with the six
        // day-two events and then records day 2.
        if (activity.selectedDay == 1) {
            activity.day2Button.setBackgroundColor(Color.WHITE);
            activity.day1Button.setBackgroundColor(Color.rgb(204, 204, 204));
            adapter.clear();
            adapter.add(tabTwoItem1);
            adapter.add(tabTwoItem2);
            adapter.add(tabTwoItem3);
            adapter.add(tabTwoItem4);
            adapter.add(tabTwoItem5);
            adapter.add(tabTwoItem6);
            activity.selectedDay = 2;
        }
    }
}
