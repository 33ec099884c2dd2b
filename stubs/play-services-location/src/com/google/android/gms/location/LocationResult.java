// Stand-in for Play services location, written for this project: the real library needs the Google
// Play services app, which Robolectric lacks. Only what views/AbstractAccessLocationFragment calls
// is here, answered from android.location.LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * The fixes of one update, oldest first.
 */
public class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * The newest fix, or null when the update carried none.
     */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
