/*
 * Robolectric tests for the event screens. Each of actEvents3's thirteen images opens actEventDesc
 * with eid 1 to 13 and that event's own picture, name and texts. An eid past the thirteen keeps
 * the layout's defaults. actEvents lists seven events on day 1 and six on day 2, switched by tab
 * buttons or horizontal swipes, and actEvents1 records the day tapped.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Reads the text of a TextView under root. If root has no view with that id, the call fails
     * with a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachEventImageOpensItsDescription() {
        actEvents3 events = Robolectric.buildActivity(actEvents3.class).setup().get();
        int[] images = {R.id.codewave, R.id.gemoquest, R.id.mysterybox, R.id.flipflop, R.id.ideate, R.id.codephilia,
                R.id.mooncaper, R.id.flashback, R.id.battlefield, R.id.tradehype, R.id.vanquisher, R.id.quizzero, R.id.apixo};
        int[] drawables = {R.drawable.codewave, R.drawable.gemoquest, R.drawable.mysterybox, R.drawable.flipflop,
                R.drawable.ideate, R.drawable.codephilia, R.drawable.mooncaper, R.drawable.flashback, R.drawable.battlefield,
                R.drawable.tradehype, R.drawable.vanquisher, R.drawable.quizzero, R.drawable.apixo};
        String[] names = {"Codewave", "Gem-O-Quest", "Mystery Box", "Flipflop", "Ideate", "Cod-e-philia", "Moon-caper",
                "Flashback", "Battlefield", "Tradehype", "Vanquisher", "Quizzero", "Apixo"};
        Set<String> seen = new HashSet<>();
        // The three arrays are indexed together, so image i must open eid i + 1 with drawables[i]
        // and names[i]. For i = 3, the flipflop image opens eid 4.
        for (int i = 0; i < 13; i++) {
            events.findViewById(images[i]).performClick();
            // shadowOf(events) records each start without launching it, so each description screen
            // is built from the captured intent.
            Intent started = shadowOf(events).getNextStartedActivity();
            assertEquals(actEventDesc.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("eid", 0));
            View desc = Robolectric.buildActivity(actEventDesc.class, started).setup().get().getWindow().getDecorView();
            ImageView image = desc.findViewById(R.id.eventDescEventImg);
            // getCreatedFromResId gives the resource id the drawable was loaded from, so resources
            // are compared rather than pixels.
            assertEquals(drawables[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(names[i], text(desc, R.id.eventDescEventName));
            // Tagline, description and rules are each the event's own: none repeats another's or the layout's.
            for (int id : new int[]{R.id.eventDescEventTagline, R.id.eventDescEventDesc, R.id.eventDescEventRules}) {
                seen.add(text(desc, id));
            }
        }
        // The layout's three default texts join the set last. An event that kept a default, or
        // shared a text with another event, would leave the set smaller than 13 × 3 + 3 = 42.
        seen.add("Tagline");
        seen.add("Description of the event.");
        seen.add("Rules of the event.");
        assertEquals(13 * 3 + 3, seen.size());
    }

    @Test
    public void eidWithoutBranchLeavesLayoutContent() {
        // Eid 14 is one past the thirteen images and must leave the layout's own image and all
        // four texts in place.
        View desc = Robolectric.buildActivity(actEventDesc.class, new Intent().putExtra("eid", 14)).setup().get()
                .getWindow().getDecorView();
        assertEquals(R.drawable.witaura, shadowOf(((ImageView) desc.findViewById(R.id.eventDescEventImg)).getDrawable())
                .getCreatedFromResId());
        assertEquals("Event", text(desc, R.id.eventDescEventName));
        assertEquals("Tagline", text(desc, R.id.eventDescEventTagline));
        assertEquals("Description of the event.", text(desc, R.id.eventDescEventDesc));
        assertEquals("Rules of the event.", text(desc, R.id.eventDescEventRules));
    }

    /**
     * Builds every adapter row fresh, with no recycled view, and joins the eventName texts, each
     * followed by a comma, in the same form as DAY1 and DAY2.
     */
    private static String shown(actEvents events) {
        ListAdapter adapter = events.eventList.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(text(adapter.getView(i, null, events.eventList), R.id.eventName)).append(',');
        }
        return names.toString();
    }

    /**
     * Expects the button background to be a plain ColorDrawable; any other background makes the
     * cast throw.
     */
    private static int colour(View button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * Day 2 numbers its events on from 8, so no name appears on both days.
     */
    private static final String DAY1 = "Event1 Day1,Event2 Day1,Event3 Day1,Event4 Day1,Event5 Day1,Event6 Day1,Event7 Day1,";
    private static final String DAY2 = "Event8 Day2,Event9 Day2,Event10 Day2,Event11 Day2,Event12 Day2,Event13 Day2,";

    @Test
    public void eventListTabsShowEachDay() {
        actEvents events = Robolectric.buildActivity(actEvents.class).setup().get();
        assertEquals(DAY1, shown(events));
        // The tapped tab turns white and the other grey (204, 204, 204); this is checked after
        // each tap, in both directions.
        events.day2Button.performClick();
        assertEquals(DAY2, shown(events));
        assertEquals(Color.WHITE, colour(events.day2Button));
        assertEquals(Color.rgb(204, 204, 204), colour(events.day1Button));
        events.day1Button.performClick();
        assertEquals(DAY1, shown(events));
        assertEquals(Color.WHITE, colour(events.day1Button));
        assertEquals(Color.rgb(204, 204, 204), colour(events.day2Button));
    }

    @Test
    public void eventListSwipesMoveOnlyFromTheOtherDay() {
        actEvents events = Robolectric.buildActivity(actEvents.class).setup().get();
        ListView list = events.eventList;
        // A right swipe on day 1 and a left swipe on day 2 change nothing. A left swipe moves to
        // day 2 and a right swipe moves back, with the same colours the buttons set, and the
        // screen never closes.
        AboutTest.swipe(list, 400, 0);
        assertEquals(DAY1, shown(events));
        AboutTest.swipe(list, -400, 0);
        assertEquals(DAY2, shown(events));
        assertEquals(Color.WHITE, colour(events.day2Button));
        AboutTest.swipe(list, -400, 0);
        assertEquals(DAY2, shown(events));
        AboutTest.swipe(list, 400, 0);
        assertEquals(DAY1, shown(events));
        assertEquals(Color.WHITE, colour(events.day1Button));
        assertEquals(Color.rgb(204, 204, 204), colour(events.day2Button));
        assertFalse(events.isFinishing());
    }

    @Test
    public void dayButtonsRecordTheDayTapped() {
        // selectedDay is compared as a char, '1' or '2', and follows the latest tap.
        actEvents1 days = Robolectric.buildActivity(actEvents1.class).setup().get();
        days.day2Button.performClick();
        assertEquals('2', days.selectedDay);
        days.day1Button.performClick();
        assertEquals('1', days.selectedDay);
    }
}
