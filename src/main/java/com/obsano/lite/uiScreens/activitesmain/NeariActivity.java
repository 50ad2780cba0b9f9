/*
 * Lists the place categories held by SampleDataProvider in a RecyclerView, ordered alphabetically
 * by item name. It also starts loading a banner and an interstitial ad.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsano.lite.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NeariActivity extends AppCompatActivity {

    /**
     * Refers to the same list object as SampleDataProvider.dataItemList, not a copy, so the sort
     * in onCreate reorders the shared list for every other reader.
     */
    List<DataItem> dataItemList = SampleDataProvider.dataItemList;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neari);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Near By Places");


        // The sort runs before the adapter is built, so the adapter receives the items in order.
        // Collections.sort is stable, so items with equal names keep their relative order.
        Collections.sort(dataItemList, new ItemNameComparator());

        RecyclerView rvItems = (RecyclerView) findViewById(R.id.rvItems);

        DataItemAdapter adapter = new DataItemAdapter(this, dataItemList);

        rvItems.setAdapter(adapter);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));
        requestNewInterstitial();

    }
    class ItemNameComparator implements Comparator<DataItem> {
        @Override
        public int compare(DataItem left, DataItem right) {
            // Uses String.compareTo, which is case-sensitive and lexicographic. For example,
            // ACCOUNTING sorts before ATM because C comes before T at the second character. A null
            // name throws NullPointerException.
            return left.getItemName().compareTo(right.getItemName());
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
