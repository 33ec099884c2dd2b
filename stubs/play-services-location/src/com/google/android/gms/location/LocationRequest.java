// Stand-in for Play services location, written for this project: the real library needs the Google
// Play services app, which Robolectric lacks. Only what views/AbstractAccessLocationFragment calls
// is here, answered from android.location.LocationManager.
package com.google.android.gms.location;

/**
 * How location updates are wanted. High accuracy reads the GPS provider, any other priority the
 * network provider.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = PRIORITY_HIGH_ACCURACY;
    private long interval;
    private long fastestInterval = -1;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    int getPriority() {
        return priority;
    }

    /**
     * LocationManager's minimum time between updates: the fastest interval when one was set,
     * otherwise the interval.
     */
    long getMinUpdateMillis() {
        return fastestInterval >= 0 ? fastestInterval : interval;
    }
}
