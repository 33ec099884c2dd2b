// Stand-in for Play services location, written for this project: the real library needs the Google
// Play services app, which Robolectric lacks. Only what views/AbstractAccessLocationFragment calls
// is here, answered from android.location.LocationManager.
package com.google.android.gms.location;

/**
 * Receives the fixes requested through FusedLocationProviderClient.requestLocationUpdates.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
