package edu.dallania.version.version16;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

public class actMapList extends android.support.v7.app.AppCompatActivity {
    ListView locationList;
    String placeName = "National Institute of Technology, Tiruchirappalli";
    double latitude = 10.758924D;
    double longitude = 78.813224D;

    @Override
    public void onBackPressed() {
        finish();
        this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_map_list);
        setTitle("Locations");
        locationList = (ListView) findViewById(R.id.actLocationlistView);
        EventSummaryAdapter locationAdapter = new EventSummaryAdapter(this, new ArrayList());
        locationList.setAdapter(locationAdapter);
        TitledItem mainGate = new TitledItem("NIT Tiruchirappalli", "Main Gate");
        TitledItem eeeAuditorium = new TitledItem("EEE Auditorium", "Venue For Several Events");
        TitledItem lyceum = new TitledItem("Lyceum", "Department Lab");
        TitledItem boysHostel = new TitledItem("Sapphire Hostel", "Accommodations For Boys");
        TitledItem girlsHostel = new TitledItem("Opal Hostel", "Accommodations For Girls");
        TitledItem nittHospital = new TitledItem("NITT Hospital", "");
        locationAdapter.add(mainGate);
        locationAdapter.add(eeeAuditorium);
        locationAdapter.add(lyceum);
        locationAdapter.add(boysHostel);
        locationAdapter.add(girlsHostel);
        locationAdapter.add(nittHospital);
        locationList.setOnItemClickListener(new MapItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                retVal = true;
                break;

            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }
}
