/*
 * Robolectric tests of RouteActivity and SuggestActivity. A first GPS fix must place one marker,
 * move the camera and stop updates. Updates must also stop when the screen goes away first, and no
 * marker may appear without permission. The map-type buttons, the panel toggle and the destination
 * field each get checked. Typed text must get suggestions from a shadowed Geocoder. openMap
 * captures the GoogleMap through the map fragment, and giveLocation feeds one fixed GPS fix
 * through the shadow LocationManager.
 */
package com.obsano.lite.uiScreens.activitesmain;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.*;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.*;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.*;
import com.obsano.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.*;
import java.util.function.BooleanSupplier;

/** The map screen and its destination suggestions. */
@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    /** The device's geocoder: it finds one tower for the name. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Answers at once, on the calling thread, with one address whose first line is the name
         * plus " Tower, Paris". maxResults is ignored.
         */
        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            Address place = new Address(Locale.US);
            place.setAddressLine(0, name + " Tower, Paris");
            listener.onGeocode(Collections.singletonList(place));
        }
    }

    /** Waits for the filter's thread and its results on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, running queued main-looper work each
        // time. If time runs out it returns quietly and leaves the failure to the assertion that
        // follows.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RouteActivity activity;
    private GoogleMap map;

    private ActivityController<RouteActivity> openMap() {
        ActivityController<RouteActivity> controller = Robolectric.buildActivity(RouteActivity.class).setup();
        activity = controller.get();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map = googleMap);
        // The map arrives through the looper, so the map field stays null until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ShadowLocationManager giveLocation() {
        ShadowLocationManager locationManager = shadowOf((LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.8584);
        location.setLongitude(2.2945);
        locationManager.simulateLocation(location);
        // Idling delivers the fix to listeners registered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return locationManager;
    }

    @Test
    public void firstFixPutsOneMarkerMovesCameraAndStopsUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openMap();
        ShadowLocationManager locationManager = giveLocation();

        List<Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        Marker marker = markers.get(0);
        assertEquals("Current Location", marker.getTitle());
        assertEquals(48.8584, marker.getPosition().latitude, 0);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(2.2945, camera.target.longitude, 0);
        assertEquals(18, camera.zoom, 0);
        assertEquals(110, camera.bearing, 0);
        assertEquals(70, camera.tilt, 0);
        // An empty listener list shows the activity unregistered after its first fix.
        assertTrue(locationManager.getRequestLocationUpdateListeners().isEmpty());
    }

    @Test
    public void leavingBeforeTheFirstFixStopsUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Destroying before any fix must unregister, so the later fix reaches no listener and adds
        // no marker.
        openMap().pause().stop().destroy();
        giveLocation();
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void withoutPermissionNoMarker() {
        openMap();
        giveLocation();
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void buttonsSetMapTypesTogglePanelAndOpenSuggestions() {
        openMap();
        // The three arrays line up by index: each button's click must set that map type and show
        // that toast.
        int[] buttons = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
        int[] types = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_TERRAIN};
        String[] toasts = {"Normal View", "Satellite View", "Hybrid View", "Terrain View"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(types[i], map.getMapType());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        View panel = activity.findViewById(R.id.normal);
        // imageView5 toggles the panel with id normal, so two clicks bring it back to visible.
        activity.findViewById(R.id.imageView5).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.imageView5).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        activity.findViewById(R.id.etDest).performClick();
        assertEquals(".uiScreens.activitesmain.SuggestActivity", AppFlowTest.started(activity));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void typedPlaceGetsGeocodedSuggestionsAndEmptyTextNone() throws InterruptedException {
        SuggestActivity activity = Robolectric.setupActivity(SuggestActivity.class);
        AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(R.id.etDestination);
        ListAdapter adapter = field.getAdapter();

        field.setText("Eiffel");
        // The filter runs off the main thread, so the count is polled rather than read at once.
        waitFor(() -> adapter.getCount() > 0);
        assertEquals(1, adapter.getCount());
        // A completion commits only while the drop-down is showing. Position 0 then picks the
        // first suggestion and writes its full text into the field.
        field.showDropDown();
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
        assertEquals("Eiffel Tower, Paris", field.getText().toString());

        ((Filterable) adapter).getFilter().filter("");
        // An empty constraint must clear the earlier suggestion.
        waitFor(() -> adapter.getCount() == 0);
        assertEquals(0, adapter.getCount());
    }
}
