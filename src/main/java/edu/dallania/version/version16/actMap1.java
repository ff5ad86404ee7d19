package edu.dallania.version.version16;

import android.os.Bundle;

public class actMap1 extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_map1);
    }
}
