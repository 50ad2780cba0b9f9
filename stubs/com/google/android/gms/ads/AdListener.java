// Stand-in for Play services ads' listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
}
