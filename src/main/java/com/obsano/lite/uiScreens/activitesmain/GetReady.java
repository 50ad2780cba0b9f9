/*
 * Shows the screen that comes before FirstMainActivity. On creation it hides the action bar,
 * starts loading an interstitial and a banner ad, wires the start image, and asks for fine
 * location when that permission is not yet granted. Tapping the start image opens
 * FirstMainActivity. When an interstitial has finished loading, the tap also shows it and starts
 * loading the next one.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obsano.lite.R;
import com.obsano.lite.uiScreens.utils.PermissionUtils;

public class GetReady extends AppCompatActivity {

    /**
     * Used by onCreate, the click listener and requestNewInterstitial. It must be created in
     * onCreate before requestNewInterstitial runs, because that method dereferences it directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Passed along with the location permission request so that a permission-result callback can
     * tell this request apart from others.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    ImageView startButton;
    private ImageView logoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_ready);

        getSupportActionBar().hide();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inters));
        requestNewInterstitial();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest req =new AdRequest.Builder().build();
        adView.loadAd(req);

        // The start image must be looked up before addListenerOnButton runs, because
        // setOnClickListener is called on this field.
        startButton = (ImageView) findViewById(R.id.start1);
        addListenerOnButton();

        //Request permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION, true);
        }

    }

    public void addListenerOnButton() {

        startButton.setOnClickListener(new StartButtonListener());
    }

    class StartButtonListener implements View.OnClickListener{

        @Override
        public void onClick(View v)
        {
            // The next screen is started first. The interstitial, if loaded, then appears on top
            // of it. If nothing is loaded yet, the tap only navigates.
            Intent i = new Intent(GetReady.this, FirstMainActivity.class);
            startActivity(i);

            if (mInterstitialAd.isLoaded())

            {
                    mInterstitialAd.show();
                // A new load starts right after show, so another ad can be ready for a later tap.
                // isLoaded stays false until that load completes.
                requestNewInterstitial();
                    // The listener is attached after show but before the user can close the ad,
                    // since closing happens later on the UI thread. Each tap that shows an ad
                    // replaces the listener with a new instance.
                    mInterstitialAd.setAdListener(new InterstitialCloseListener());

            }

        }

        class InterstitialCloseListener extends AdListener {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        }
    }

    /**
     * Builds a fresh request each time and loads it into the single shared interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
