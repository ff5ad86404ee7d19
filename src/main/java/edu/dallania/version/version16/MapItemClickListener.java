package edu.dallania.version.version16;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

//OnClickListener fort the items in the layout of actMapList

class MapItemClickListener implements OnItemClickListener{
	
	final actMapList activity;
	//constructor for sending the reference of actMapList activity
	MapItemClickListener(actMapList activity){
		this.activity = activity;
	}
	
	//Checks the position of the item that is pressed on and based on this information, selects the location, creates
	// an intent and runs it, taking the actMap activity with the lat-lng info
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(activity.getApplicationContext(), actMap.class);
		switch (position) {
		case 0: activity.placeName = "National Institute of Technology, Tiruchirappalli";
				activity.latitude = 10.757057;
				activity.longitude =  78.813433;
				break;
		case 1: activity.placeName = "EEE Auditorium";
				activity.latitude = 10.759136;
				activity.longitude =  78.814665;
				break;
		case 2: activity.placeName = "Lyceum, CA Department";
				activity.latitude = 10.759914;
				activity.longitude =  78.818026;
				break;
		case 3: activity.placeName = "Sapphire Hostel";
				activity.latitude = 10.765438;
				activity.longitude =  78.814331;
				break;
		case 4: activity.placeName = "Opal Hostel";
				activity.latitude = 10.757199;
				activity.longitude =  78.821981;
				break;
		case 5: activity.placeName = "NITT Hospital";
				activity.latitude = 10.762640;
				activity.longitude =  78.818850;
				break;
		}
		
		intent.putExtra("name", activity.placeName);
		intent.putExtra("lat", activity.latitude);
		intent.putExtra("lng", activity.longitude);
		
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

}
