package edu.dallania.version.version16;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows StringHolder entries in simplerow3 rows, with their username and score.
 * Any other item type fails the cast.
 */
public class ScoreListAdapter extends ArrayAdapter {
    public ScoreListAdapter(Context context, ArrayList items) {
       // Resource id 0 is never used, because getView inflates simplerow3 itself.
       super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // Get the data item for this position
       StringHolder item = (StringHolder)getItem(position);

       // Check if an existing view is being reused, otherwise inflate the view
       if (convertView == null) {
          convertView = LayoutInflater.from(getContext()).inflate(R.layout.simplerow3, parent, false);
       }

       // Lookup view for data population
       TextView username = (TextView) convertView.findViewById(R.id.username);
       TextView score = (TextView) convertView.findViewById(R.id.score);

       // Populate the data into the template view using the data object
       username.setText(item.username);
       score.setText(item.score);

       // Return the completed view to render on screen
       return convertView;
    }
}
