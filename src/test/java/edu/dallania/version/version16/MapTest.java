/*
 * Checks that every row of the places list starts actMap with that place's name and coordinates.
 * It then checks that actMap shows one marker there, with the camera centred on it. The three
 * arrays are indexed together by row position.
 */
package edu.dallania.version.version16;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    @Test
    public void eachPlaceOpensTheMapWithItsMarker() {
        actMapList places = Robolectric.buildActivity(actMapList.class).setup().get();
        ListView list = places.locationList;
        String[] titles = {"NIT Tiruchirappalli", "EEE Auditorium", "Lyceum", "Sapphire Hostel", "Opal Hostel", "NITT Hospital"};
        String[] names = {"National Institute of Technology, Tiruchirappalli", "EEE Auditorium", "Lyceum, CA Department",
                "Sapphire Hostel", "Opal Hostel", "NITT Hospital"};
        double[][] at = {{10.757057, 78.813433}, {10.759136, 78.814665}, {10.759914, 78.818026},
                {10.765438, 78.814331}, {10.757199, 78.821981}, {10.762640, 78.818850}};
        // The count is asserted first because the loop and the three arrays assume exactly six
        // rows.
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.eventName);
            assertEquals(titles[i], row.getText().toString());
            // Clicks with no row view, passing the row index as both position and id.
            list.performItemClick(null, i, i);
            Intent started = shadowOf(places).getNextStartedActivity();
            assertEquals(actMap.class.getName(), started.getComponent().getClassName());
            assertEquals(names[i], started.getStringExtra("name"));
            // A delta of 0 demands the exact coordinates. A default of 0 makes a missing extra
            // fail, since none of these values is zero.
            assertEquals(at[i][0], started.getDoubleExtra("lat", 0), 0);
            assertEquals(at[i][1], started.getDoubleExtra("lng", 0), 0);
            actMap map = Robolectric.buildActivity(actMap.class, started).setup().get();
            // Idling runs work posted during setup, such as the map becoming ready, before the
            // private googleMap field is read by reflection.
            shadowOf(Looper.getMainLooper()).idle();
            GoogleMap googleMap = ReflectionHelpers.getField(map, "googleMap");
            // Exactly one marker per opened map, so a marker added twice fails here.
            assertEquals(1, googleMap.markers.size());
            Marker marker = googleMap.markers.get(0);
            assertEquals(names[i], marker.title);
            assertEquals(at[i][0], marker.position.latitude, 0);
            assertEquals(at[i][1], marker.position.longitude, 0);
            assertEquals(2, googleMap.mapType);
            assertEquals(at[i][0], googleMap.cameraTarget.latitude, 0);
            assertEquals(at[i][1], googleMap.cameraTarget.longitude, 0);
            assertEquals(17f, googleMap.cameraZoom, 0);
        }
    }
}
