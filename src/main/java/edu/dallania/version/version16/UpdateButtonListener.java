package edu.dallania.version.version16;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateButtonListener implements View.OnClickListener {
    final updateAlert alert;

    UpdateButtonListener(updateAlert alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        // uid 2 closes the home screen and 1 closes the login screen. In either case the store
        // page still opens afterwards.
        if(alert.uid==2){
            actHome.homeActivity.finish();
            alert.finish();
        }
        if(alert.uid==1){
            actLogin2.loginActivity.finish();
            alert.finish();
        }

        //Go to playstore
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=edu.dallania.version.version16"));
        alert.startActivity(intent);
    }
}
