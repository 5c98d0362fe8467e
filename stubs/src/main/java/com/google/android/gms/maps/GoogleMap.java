// Stand-in for the Maps SDK's map: it draws nothing, it keeps the polylines put on it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that holds the polylines added to it until they are removed.
 */
public final class GoogleMap extends d9.d_2 {
    public final List<Polyline> polylines = new ArrayList<>();

    /** Adds a line through the points, stroked with the pattern (null for a solid line). */
    public Polyline addPolyline(List<double[]> points, List<b5.l> pattern, float width) {
        Polyline polyline = new Polyline(this, points, pattern, width);
        polylines.add(polyline);
        return polyline;
    }
}
