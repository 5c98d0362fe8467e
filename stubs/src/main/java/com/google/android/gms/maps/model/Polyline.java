// Stand-in for the Maps SDK's polyline: a line on a stand-in map, through latitude/longitude pairs.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/**
 * A line on a map; remove takes it off the map.
 */
public final class Polyline {
    public final GoogleMap map;
    /** Each point is {latitude, longitude}. */
    public final List<double[]> points;
    public final List<b5.l> pattern;
    public final float width;

    public Polyline(GoogleMap map, List<double[]> points, List<b5.l> pattern, float width) {
        this.map = map;
        this.points = points;
        this.pattern = pattern;
        this.width = width;
    }

    public void remove() {
        map.polylines.remove(this);
    }
}
