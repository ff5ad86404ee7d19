/*
 * Presents the event catalogue as thirteen images, each wired in onCreate to its own click
 * listener class that is given this activity. Those listener classes decide what a tap opens. Back
 * press and the toolbar home item both finish with the same slide animation.
 */
package edu.dallania.version.version16;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;

public class actEvents3 extends AppCompatActivity{

    /**
     * One field per event image, filled from the layout in onCreate.
     */
    ImageView codewaveImage, gemoquestImage, mysteryboxImage, flipflopImage, ideateImage;
    ImageView codephiliaImage, mooncaperImage, flashbackImage, battlefieldImage, tradehypeImage;
    ImageView vanquisherImage, quizzeroImage, apixoImage;

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_events3);
        setTitle("Events");
        // Each lookup must match an id in activity_act_events3; a missing id gives null, and the
        // setOnClickListener call for that image below would then throw.
        codewaveImage = (ImageView) findViewById(R.id.codewave);
        gemoquestImage = (ImageView) findViewById(R.id.gemoquest);
        mysteryboxImage = (ImageView) findViewById(R.id.mysterybox);
        flipflopImage = (ImageView) findViewById(R.id.flipflop);
        ideateImage = (ImageView) findViewById(R.id.ideate);
        codephiliaImage = (ImageView) findViewById(R.id.codephilia);
        mooncaperImage = (ImageView) findViewById(R.id.mooncaper);
        flashbackImage = (ImageView) findViewById(R.id.flashback);
        battlefieldImage = (ImageView) findViewById(R.id.battlefield);
        tradehypeImage = (ImageView) findViewById(R.id.tradehype);
        vanquisherImage = (ImageView) findViewById(R.id.vanquisher);
        quizzeroImage = (ImageView) findViewById(R.id.quizzero);
        apixoImage = (ImageView) findViewById(R.id.apixo);
        // The images are wired in the same order as the drawables in the detail screen's eid
        // branches, 1 to 13. Adding an event needs its field, lookup and listener added together.
        codewaveImage.setOnClickListener(new EventOneClickListener(this));
        gemoquestImage.setOnClickListener(new OpenEvent2Listener(this));
        mysteryboxImage.setOnClickListener(new OpenEvent3Listener(this));
        flipflopImage.setOnClickListener(new FlipflopClickListener(this));
        ideateImage.setOnClickListener(new IdeateClickListener(this));
        codephiliaImage.setOnClickListener(new CodephiliaClickListener(this));
        mooncaperImage.setOnClickListener(new OpenEvent7Listener(this));
        flashbackImage.setOnClickListener(new OpenEvent8Listener(this));
        battlefieldImage.setOnClickListener(new OpenEvent9Listener(this));
        tradehypeImage.setOnClickListener(new EventTenClickListener(this));
        vanquisherImage.setOnClickListener(new OpenEvent11Listener(this));
        quizzeroImage.setOnClickListener(new OpenEvent12Listener(this));
        apixoImage.setOnClickListener(new OpenEvent13Listener(this));
    }

    /**
     * Home is forwarded to onBackPressed, so the up arrow gets the same exit animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
