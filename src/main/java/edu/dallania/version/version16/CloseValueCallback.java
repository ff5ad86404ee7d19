/*
 * Receives a value from a WebView and closes actEvents2 only when that value is the JSON-quoted
 * string close. It sets the activity's active flag first.
 */
package edu.dallania.version.version16;

import android.webkit.ValueCallback;

class CloseValueCallback implements ValueCallback {
    final actEvents2 activity;

    CloseValueCallback(actEvents2 activity) {
        this.activity = activity;
    }

    public void handleClose(String value) {
        // The quotes are part of the match, so a bare close does nothing. A null value throws
        // here.
        if (value.equals("\"close\"")) {
            activity.active = true;
            activity.finish();
            activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    @Override
    public void onReceiveValue(Object object) {
        // Anything that is not a String fails this cast.
        handleClose((String) object);
    }
}
