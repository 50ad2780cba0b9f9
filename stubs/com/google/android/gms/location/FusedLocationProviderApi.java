// Stand-in for Play services' fused location provider: it hands on to the platform's LocationManager
// (GPS provider), whose updates come on the main looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, PlatformListener> platformListeners = new HashMap<>();

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        PlatformListener platformListener = new PlatformListener(listener);
        platformListeners.put(listener, platformListener);
        // Only the interval is passed on: priority and fastest interval are dropped, and only GPS
        // is used, whereas the real fused provider chooses its sources by the request's priority.
        locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0,
                platformListener, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        PlatformListener platformListener = platformListeners.remove(listener);
        if (platformListener != null) {
            locationManager(client).removeUpdates(platformListener);
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static class PlatformListener implements android.location.LocationListener {
        private final LocationListener listener;

        PlatformListener(LocationListener listener) { this.listener = listener; }

        @Override
        public void onLocationChanged(Location location) { listener.onLocationChanged(location); }
    }
}
