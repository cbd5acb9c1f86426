/*
 * Shows the splash layout and initialises the Audience Network SDK. After a three-second sleep on
 * a background thread, it starts MainActivity_bottomNav and finishes itself, so pressing back does
 * not return here.
 */
package vellelio.dev.ketodiet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatActivity;

import vellelio.dev.ketodiet.R;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AudienceNetworkAds.initialize(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(3000);
                Intent intent =new Intent(Splash.this,MainActivity_bottomNav.class);
                startActivity(intent);
                finish();
            }
        });
        thread.start();
    }
}
