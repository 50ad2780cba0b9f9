// Stand-in for Play services' place buffer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;

public interface PlaceBuffer extends Result {
    Place get(int index);

    void release();
}
