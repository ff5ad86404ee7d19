package edu.dallania.version.version16;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows Event items in simplerow1 rows. The list must hold only Event objects, or the cast in
 * getView fails.
 */
public class EventListAdapter extends ArrayAdapter {
    public EventListAdapter(Context context, ArrayList items) {
       // Resource id 0 is never used, because getView inflates its own layout for each new row.
       super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // Get the data item for this position
       Event item = (Event)getItem(position);

       // Check if an existing view is being reused, otherwise inflate the view
       if (convertView == null) {
          convertView = LayoutInflater.from(getContext()).inflate(R.layout.simplerow1, parent, false);
       }

       // Lookup view for data population
       TextView name = (TextView) convertView.findViewById(R.id.eventName);
       // All three fields are set on every call, so a recycled row never keeps text from an
       // earlier item.
       TextView time = (TextView) convertView.findViewById(R.id.eventTime);
       TextView desc = (TextView) convertView.findViewById(R.id.eventDesc);

       // Populate the data into the template view using the data object
       name.setText(item.name);
       time.setText(item.time);
       desc.setText(item.description);

       // Return the completed view to render on screen
       return convertView;
    }
}
