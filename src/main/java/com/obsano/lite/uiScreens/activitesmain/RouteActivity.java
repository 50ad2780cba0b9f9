/*
 * Shows a Google map with origin and destination fields and map-type buttons, then centres the map
 * on the device. onCreate requests the map asynchronously and sets up a Places client and
 * autocomplete adapter. When location permission allows, onMapReady builds a second client for
 * LocationServices, and its onConnected asks for location updates. The first fix in
 * onLocationChanged places a marker, moves the camera and stops the updates. buildGoogleApiClient
 * reassigns mGoogleApiClient, so onDestroy works on whichever client was stored last.
 */
package com.obsano.lite.uiScreens.activitesmain;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsano.lite.R;
import com.obsano.lite.uiScreens.adapters.PlaceAutocompleteAdapter;

public class RouteActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Null until onMapReady runs. onClick2 and onLocationChanged both dereference it, so they rely
     * on the map already being ready.
     */
    private GoogleMap mMap;
    private InterstitialAd mInterstitialAd;
    /**
     * Holds at most one current-location marker, because onLocationChanged removes the previous
     * one before adding a new one.
     */
    private Marker mCurrLocationMarker;
    /**
     * Set only in onConnected. onDestroy treats a non-null value as the sign that a location
     * request was created.
     */
    private LocationRequest mLocationRequest;
    /**
     * First holds the auto-managed Places client built in onCreate. buildGoogleApiClient later
     * replaces it with the LocationServices client. mAdapter was given the Places client at
     * construction.
     */
    private GoogleApiClient mGoogleApiClient;
    RelativeLayout layout;
    TextView textView1, textView2, textView3, textView4, textView5, textView6;
    private EditText etOrigin;
    String origin;
    ImageView imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8;
    LinearLayout normalLayout;
    LinearLayout optionsPanel, legendPanel;
    /**
     * latitude, longitude and mLastLocation are overwritten with each fix received in
     * onLocationChanged.
     */
    double latitude;
    double longitude;
    private Location mLastLocation;
    private AdView mAdView;
    double lastLatitude, lastLongitude;
    String destination;
    private EditText etDestination;
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback = new PlaceDetailsCallback();
    private PlaceAutocompleteAdapter mAdapter;
    private ImageView btnFindPath;
    ImageView button1, button2, swipe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later through onMapReady, so nothing in onCreate may touch mMap.
        mapFragment.getMapAsync(this);

        getSupportActionBar().hide();

        mAdView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters));
        requestNewInterstitial();
        etOrigin = (EditText) this.findViewById(R.id.etOrigin);
        // The field's original key listener is saved in its tag before the listener and focus are
        // removed. The field can show text but not be typed into. Setting the tag back as the key
        // listener would make it editable again.
        etOrigin.setTag(etOrigin.getKeyListener());
        etOrigin.setKeyListener(null);
        etOrigin.setFocusable(false);
        etDestination = (EditText) this.findViewById(R.id.etDest);
        // Not focusable, so a tap reaches the click listener set below instead of raising the
        // keyboard.
        etDestination.setFocusable(false);
        // enableAutoManage ties this client to the activity lifecycle with client id 0 and sends
        // unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();
        mAdapter = new PlaceAutocompleteAdapter(this, R.layout.google_places_search_items,
                mGoogleApiClient, null, null);
        mGoogleApiClient.connect();
        etDestination.setOnClickListener(new SuggestClickListener());


    }

    /**
     * Starts a fresh load on the one interstitial each time it is called.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Dispatches on view id. The first four images switch the map type and confirm with a toast,
     * and imageView5 toggles normalLayout. Any other id falls through and does nothing. mMap must
     * already be set by onMapReady.
     */
    public void onClick2 (View v)
    {
        layout=(RelativeLayout)findViewById(R.id.hell);

        normalLayout=(LinearLayout)findViewById(R.id.normal);

        switch (v.getId())
        {
            case R.id.imageView1:
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                Toast.makeText(this,"Normal View", Toast.LENGTH_SHORT).show();
                break;
            case  R.id.imageView2:
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                Toast.makeText(this,"Satellite View", Toast.LENGTH_SHORT).show();
                break;
            case  R.id.imageView3:
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                Toast.makeText(this,"Hybrid View", Toast.LENGTH_SHORT).show();
                break;
            case  R.id.imageView4:
                mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                Toast.makeText(this,"Terrain View", Toast.LENGTH_SHORT).show();
                break;
            case  R.id.imageView5:
                // VISIBLE becomes GONE, while GONE or INVISIBLE both become VISIBLE.
                if(normalLayout.getVisibility()==View.VISIBLE)
                {
                    normalLayout.setVisibility(View.GONE);
                }
                else
                {
                    normalLayout.setVisibility(View.VISIBLE);
                }
        }
    }
    /**
     * hideSoftInputFromWindow needs a window token, taken here from the focused view.
     * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    public void hideKeyboard() {
        // Only hide when some view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    class SuggestClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v)
        {
            // The destination is chosen on SuggestActivity rather than typed into this field.
            Intent i = new Intent(RouteActivity.this, SuggestActivity.class);
            startActivity(i);
        }
    }

    class PlaceDetailsCallback implements ResultCallback<PlaceBuffer>
    {

        @Override
        public void onResult(PlaceBuffer places) {
            // On a failed lookup the buffer is still released before returning, since a
            // PlaceBuffer holds its data until released.
            if(!places.getStatus().isSuccess())
            {

                places.release();
                return;
            }
            // Only the first place is used, so a successful buffer is expected to hold at least
            // one entry; calling get(0) on an empty buffer fails.
            final Place place = places.get(0);
            hideKeyboard();
            LatLng coord= new LatLng(
                    place.getLatLng().latitude,
                    place.getLatLng().longitude
            );


        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        //Initialize Google Play Services
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){ //only for devices with os lower than marshmallow
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMapToolbarEnabled(false);
        }

        else { //for marshmallow
            // From API 23 on, the location client and my-location layer are set up only if fine
            // location is granted at this moment. Otherwise the map appears without them and no
            // updates are ever requested. This branch turns traffic on and leaves the toolbar at
            // its default.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
                mMap.setTrafficEnabled(true);
            }
        }

    }

    /**
     * Replaces mGoogleApiClient with a LocationServices client that reports back to this activity.
     * connect is asynchronous and ends in onConnected or onConnectionFailed. synchronized locks on
     * the activity instance.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // Removing the old marker first keeps a single current-location marker on the map.
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }

        Log.d("lat = ",""+location.getLatitude());

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Location");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marks));
        mCurrLocationMarker = mMap.addMarker(markerOptions);

        // Camera calls run in this order: animate to the fix at zoom 18, zoom in one level,
        // animate the zoom to 18 over 2000 ms, jump to the fix, and finally animate to zoom 18
        // with bearing 110 and tilt 70, which is the last request made.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(18),2000,null);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(18)
                .bearing(110)
                .tilt(70)
                .build();
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        // Updates stop after this first fix, so the marker and camera are set once per connection
        // rather than following the device.
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Asks for a fix every 1000 ms at balanced power accuracy. The first fix delivered ends
        // the updates in onLocationChanged.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // requestLocationUpdates throws SecurityException without fine location, so the permission
        // is checked again at the moment of the call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

        }
    }

    /**
     * Both connection callbacks are left empty, so a suspended or failed connection is neither
     * retried nor reported.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        // mLocationRequest is non-null only once onConnected has run, which is when updates may
        // have been registered. Removing them stops callbacks into a destroyed activity.
        if (mLocationRequest != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        // Disconnects the client stored last: the location client if onMapReady built one,
        // otherwise the Places client.
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

}
