/*
 * Shows a splash layout for three seconds, then opens GetReady and shows an interstitial if one
 * finished loading in that time. It then finishes itself so Back does not return here. The
 * interstitial starts loading in onCreate, and destroying the activity early cancels the pending
 * launch.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obsano.lite.R;

public class SimpleSplash extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Created together with the activity on the main thread, so the posted runnable also runs on
     * that thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        getSupportActionBar().hide();

            mInterstitialAd= new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.inters));//set the value to  your interstitial Id
            mInterstitialAd.setAdListener(new SplashAdCloseListener());
            requestNewInterstitial();


        // The ad has only these 3000 ms to load, since isLoaded is checked once when the runnable
        // fires.
        handler.postDelayed(new LaunchGetReadyRunnable(), 3000);

    }
    class LaunchGetReadyRunnable implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(SimpleSplash.this, GetReady.class);
            startActivity(intent);

            if (mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
            }

            // Finishing right after starting GetReady removes the splash from the back stack.
            finish();
        }
    }
    class SplashAdCloseListener extends AdListener{
        @Override
        public void onAdClosed()
        {
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a splash destroyed before
        // the delay never starts GetReady.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }




}
