// Stand-in for Google Maps' map fragment (its renderer needs Play services): a blank support Fragment
// that hands its GoogleMap to getMapAsync's callback later on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new MapReadyReport(callback));
    }

    class MapReadyReport implements Runnable {
        private final OnMapReadyCallback callback;

        MapReadyReport(OnMapReadyCallback callback) { this.callback = callback; }

        @Override
        public void run() { callback.onMapReady(map); }
    }
}
