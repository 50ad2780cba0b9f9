// Stand-in for Google Maps' camera update factory; NaN keeps that part of the camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Works without initialization, unlike Google Maps, whose factory throws until maps are
 * initialized.
 */
public final class CameraUpdateFactory {
    private static final float KEEP = Float.NaN;

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(latLng, zoom, 0, KEEP, KEEP); }

    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(latLng, KEEP, 0, KEEP, KEEP); }

    public static CameraUpdate zoomIn() { return new CameraUpdate(null, KEEP, 1, KEEP, KEEP); }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, 0, KEEP, KEEP); }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom, 0, position.tilt, position.bearing);
    }
}
