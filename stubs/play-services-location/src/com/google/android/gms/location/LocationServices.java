// Stand-in for Play services location, written for this project: the real library needs the Google
// Play services app, which Robolectric lacks. Only what views/AbstractAccessLocationFragment calls
// is here, answered from android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry point that hands out the location client.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
