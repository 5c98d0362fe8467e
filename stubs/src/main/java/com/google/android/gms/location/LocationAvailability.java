// Stand-in for play-services' LocationAvailability: its status code (d); 1000 and above means location is unavailable.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int d;

    public LocationAvailability(int status) {
        this.d = status;
    }
}
