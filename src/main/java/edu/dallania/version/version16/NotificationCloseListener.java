/*
 * Click handler that finishes the given actNotification and, right after finish, replaces the
 * default exit with the blank and top_out animations.
 */
package edu.dallania.version.version16;

import android.view.View;
import android.view.View.OnClickListener;

// Closes the notification page
class NotificationCloseListener implements OnClickListener {
	
	final actNotification activity;
	//constructor
	NotificationCloseListener(actNotification activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.blank, R.anim.top_out);
	}

}
