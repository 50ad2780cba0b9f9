/*
 * Shows a destination field whose drop-down fills with place suggestions as the user types. A
 * Places client is built and connected in onCreate and handed to PlaceAutocompleteAdapter, which
 * queries it with each typed text.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.obsano.lite.R;
import com.obsano.lite.uiScreens.adapters.PlaceAutocompleteAdapter;

/**
 * Destination entry: typed text gets place suggestions.
 */
public class SuggestActivity extends AppCompatActivity {

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .build();
        mGoogleApiClient.connect();

        AutoCompleteTextView etDestination = (AutoCompleteTextView) findViewById(R.id.etDestination);
        // No bounds and no filter are given, so each query carries only the typed text.
        etDestination.setAdapter(new PlaceAutocompleteAdapter(this, R.layout.google_places_search_items,
                mGoogleApiClient, null, null));
    }
}
