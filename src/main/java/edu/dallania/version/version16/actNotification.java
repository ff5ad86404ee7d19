/*
 * Shows the message passed in the "notification" extra with an OK button, falling back to "No new
 * notifications." when that key is absent. It records itself in the static instance field so
 * VersionCheckTask can finish an old copy before opening a new one. Back closes it with an upward
 * slide.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class actNotification extends Activity
{
    TextView messageView;
    Button okButton;
    public static Activity instance;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.blank, R.anim.top_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_notification);

        instance = this;

        messageView = (TextView) findViewById(R.id.txtnotification);
        okButton = (Button) findViewById(R.id.btnokay);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        String message = b.getString("notification", "No new notifications.");

        messageView.setText(message);

        okButton.setOnClickListener(new NotificationCloseListener(this));

    }
}
