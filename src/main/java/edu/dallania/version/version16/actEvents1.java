/*
 * Tracks which of two day buttons was tapped: the activity registers itself as the click listener
 * for both and records '1' or '2' in selectedDay by comparing the clicked view's id.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class actEvents1 extends AppCompatActivity implements View.OnClickListener{
    Button day1Button, day2Button;
    /**
     * Holds a character, not a number; it starts at '1', so day 1 counts as chosen before any tap.
     */
    char selectedDay = '1';
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_events1);
        day1Button = (Button) findViewById(R.id.btnDay1);
        day2Button = (Button) findViewById(R.id.btnDay2);
        day1Button.setOnClickListener(this);
        day2Button.setOnClickListener(this);
        for(int i=0; i <12; i++){
            switch (i){
                case 0:
            }
        }
    }

    /**
     * A click from any view other than the two buttons matches no case and leaves selectedDay
     * unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnDay1:
                selectedDay = '1';
                for(int i=0; i <12; i++){
                    switch (i){
                        case 0:
                    }
                }
                break;
            case R.id.btnDay2:
                selectedDay = '2';
                for(int i=0; i <12; i++){
                    switch (i){
                        case 0:
                    }
                }
                break;
        }
    }
}
