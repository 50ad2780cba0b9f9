// Stand-in for Play services' place prediction: the text of one geocoded address.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String fullText;

    AutocompletePrediction(String fullText) { this.fullText = fullText; }

    public CharSequence getFullText(CharacterStyle matchStyle) { return fullText; }
}
