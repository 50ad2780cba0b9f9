// Stand-in for Google Maps' map (its renderer needs Play services): it draws nothing and keeps what
// the code sets: the map type, the markers, and the camera position that each camera update makes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

    public interface CancelableCallback { }

    public void setMapType(int type) { mapType = type; }

    public int getMapType() { return mapType; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) { cameraPosition = update.apply(cameraPosition); }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    /**
     * Moves the camera at once and ignores durationMs and callback; Google Maps animates and then
     * calls onFinish.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /**
     * Does nothing; Google Maps shows the location layer, or throws SecurityException without
     * permission.
     */
    public void setMyLocationEnabled(boolean enabled) { }

    public void setTrafficEnabled(boolean enabled) { }

    public UiSettings getUiSettings() { return uiSettings; }
}
