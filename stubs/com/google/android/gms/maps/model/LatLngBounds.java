// Stand-in for Google Maps' bounds; the Geocoder is asked without them.
package com.google.android.gms.maps.model;

public final class LatLngBounds { }
