// Stand-in for Play services' place data: autocomplete asks the platform's Geocoder for the
// addresses that the typed text names; the first line of each is one prediction.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class GeoDataApi {
    private static final int MAX_RESULTS = 5;
    private static final Status ERROR = new Status(13);

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
            LatLngBounds bounds, AutocompleteFilter filter) {
        PendingResult<AutocompletePredictionBuffer> result = new PendingResult<>();
        // Bounds and filter are ignored here, and the platform Geocoder gives at most five
        // addresses, whereas the real API queries Google's Places service and applies both.
        new Geocoder(client.getContext()).getFromLocationName(query, MAX_RESULTS, new PredictionListener(result));
        return result;
    }

    static class PredictionListener implements Geocoder.GeocodeListener {
        private final PendingResult<AutocompletePredictionBuffer> result;

        PredictionListener(PendingResult<AutocompletePredictionBuffer> result) { this.result = result; }

        @Override
        public void onGeocode(List<Address> addresses) {
            AutocompletePredictionBuffer predictions = new AutocompletePredictionBuffer(Status.SUCCESS);
            for (Address address : addresses) {
                predictions.add(new AutocompletePrediction(address.getAddressLine(0)));
            }
            result.setResult(predictions);
        }

        @Override
        public void onError(String errorMessage) {
            result.setResult(new AutocompletePredictionBuffer(ERROR));
        }
    }
}
