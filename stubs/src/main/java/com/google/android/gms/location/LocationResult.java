// Stand-in for play-services' LocationResult: its locations (a), oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> a;

    public LocationResult(List<Location> locations) {
        this.a = locations;
    }
}
