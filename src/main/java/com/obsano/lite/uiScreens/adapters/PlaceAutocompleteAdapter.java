/*
 * Supplies an AutoCompleteTextView with place predictions. On each text change its Filter asks the
 * GeoDataApi on the filter's worker thread, blocks for the answer and then replaces the adapter's
 * contents on the UI thread. Each row is the given layout's TextView showing a prediction's full
 * text, and the same text goes into the field when a suggestion is picked. The client, bounds and
 * filter are fixed at construction and used for every query.
 */
package com.obsano.lite.uiScreens.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for typed text from the Places GeoDataApi, each shown in the given row layout.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> {

    private GoogleApiClient mGoogleApiClient;
    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;

    public PlaceAutocompleteAdapter(Context context, int resource, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass's view is cast directly, so the row layout must be a single TextView. The
        // text the superclass set is replaced with the prediction's full text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getFullText(null));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new PredictionFilter();
    }

    class PredictionFilter extends Filter {

        /** Runs on the filter's own thread, so it may wait; empty text gives no suggestions. */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            // Null or empty text skips the query, so an empty list is published and the drop-down
            // is cleared.
            if (constraint != null && constraint.length() > 0) {
                AutocompletePredictionBuffer buffer = Places.GeoDataApi
                        .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter)
                        .await(60, TimeUnit.SECONDS);
                // A null buffer or a failed status is treated like no match: the list stays empty
                // and no error is raised.
                if (buffer != null && buffer.getStatus().isSuccess()) {
                    for (AutocompletePrediction prediction : buffer) {
                        predictions.add(prediction);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = predictions;
            results.count = predictions.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Clearing first makes each answer replace the previous
            // suggestions instead of being added to them.
            clear();
            addAll((List<AutocompletePrediction>) results.values);
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text written into the field when a suggestion is chosen.
            return ((AutocompletePrediction) resultValue).getFullText(null);
        }
    }
}
