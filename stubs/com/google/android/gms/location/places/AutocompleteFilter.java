// Stand-in for Play services' autocomplete filter; the Geocoder takes none.
package com.google.android.gms.location.places;

public final class AutocompleteFilter { }
