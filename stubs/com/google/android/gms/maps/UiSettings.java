// Stand-in for Google Maps' UI settings; the stand-in map shows no toolbar.
package com.google.android.gms.maps;

public class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) { }
}
