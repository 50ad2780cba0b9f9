// Stand-in for Play services' prediction buffer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Here a plain list needing no release(), unlike the real buffer.
 */
public class AutocompletePredictionBuffer extends ArrayList<AutocompletePrediction> implements Result {
    private final Status status;

    AutocompletePredictionBuffer(Status status) { this.status = status; }

    @Override
    public Status getStatus() { return status; }
}
