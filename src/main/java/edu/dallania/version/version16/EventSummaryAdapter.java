package edu.dallania.version.version16;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows TitledItem entries in the same simplerow1 layout as EventListAdapter, but fills only the
 * name and description fields.
 */
public class EventSummaryAdapter extends ArrayAdapter {
    public EventSummaryAdapter(Context context, ArrayList items) {
       super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // Get the data item for this position
       TitledItem item = (TitledItem)getItem(position);

       // Check if an existing view is being reused, otherwise inflate the view
       if (convertView == null) {
          convertView = LayoutInflater.from(getContext()).inflate(R.layout.simplerow1, parent, false);
       }

       // Lookup view for data population
       TextView title = (TextView) convertView.findViewById(R.id.eventName);
       // eventTime is never set here, so it shows whatever text the layout itself holds.
       TextView desc  = (TextView) convertView.findViewById(R.id.eventDesc);

       // Populate the data into the template view using the data object
       title.setText(item.title);
       desc.setText(item.description);

       // Return the completed view to render on screen
       return convertView;
    }
}
