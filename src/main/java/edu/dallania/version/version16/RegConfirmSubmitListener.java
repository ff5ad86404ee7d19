/*
 * Builds the registration request once, at construction, and submits that same array on every tap.
 */
package edu.dallania.version.version16;

import android.view.View;

/**
 * Submits the confirmed registration through RegisterTask, in the order its urls[1..20] read.
 */
class RegConfirmSubmitListener implements View.OnClickListener {
    final regConfirm activity;
    final String[] request;

    RegConfirmSubmitListener(regConfirm activity, String username, String mail, String companyName,
                             String mobile, String name1, String name2, String name3, String name4,
                             String name5, String gender1, String gender2, String gender3,
                             String gender4, String gender5, String password, String mobile1,
                             String mobile2, String mobile3, String mobile4, String mobile5) {
        this.activity = activity;
        // Index 0 is the endpoint and the 20 values follow in parameter order: 4 account fields, 5
        // names, 5 genders, the password, then 5 mobiles. Swapping two parameters here changes
        // what RegisterTask finds at those positions.
        this.request = new String[]{"http://symposium.example/api/get.php?register", username, mail,
                companyName, mobile, name1, name2, name3, name4, name5, gender1, gender2, gender3,
                gender4, gender5, password, mobile1, mobile2, mobile3, mobile4, mobile5};
    }

    @Override
    public void onClick(View v) {
        // Each tap starts a new task with the same array, so a second tap sends the request a
        // second time.
        new RegisterTask(activity, activity.getApplicationContext()).execute(request);
    }
}
