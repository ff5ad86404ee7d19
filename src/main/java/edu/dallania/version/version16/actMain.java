package edu.dallania.version.version16;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class actMain extends Activity {
    Animation flashAnimation;
    ImageView flashImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_main);
        flashAnimation = AnimationUtils.loadAnimation(this, R.anim.anim);
        flashImage = (ImageView) findViewById(R.id.vflash);
        flashAnimation.setStartOffset(100L);
        flashImage.startAnimation(flashAnimation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(0, 0, 0));
        }
        Thread timer = new SplashThread(actMain.this);
        timer.start();
    }
}
