// Stand-in for Google Maps' camera update: it turns the camera position into the next one, keeping
// each part that it does not set (a null target, NaN elsewhere) and adding zoomBy to the zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;
    private final float tilt;
    private final float bearing;

    CameraUpdate(LatLng target, float zoom, float zoomBy, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                (Float.isNaN(zoom) ? current.zoom : zoom) + zoomBy,
                Float.isNaN(tilt) ? current.tilt : tilt,
                Float.isNaN(bearing) ? current.bearing : bearing);
    }
}
