// Stand-in for Play services' connection failure; the stand-in client never fails.
package com.google.android.gms.common;

public final class ConnectionResult { }
