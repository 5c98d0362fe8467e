package maprender;

import app.map.overlay.RouteOverlay;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import payments.RoutePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route's points on the map as one line, stroked with the route's pattern; sizes are in
 * dp scaled by the map's density.
 */
public final class RouteRenderer {
    public static final float LINE_WIDTH_DP = 4f;
    public static final float GAP_LENGTH_DP = 8f;

    public final GoogleMap map;
    public final float density;
    public final float gapLength;
    public List<b5.l> pattern;
    public RouteOverlay route;
    public boolean visible;
    public Polyline line;

    public RouteRenderer(GoogleMap map, float density) {
        this.map = map;
        this.density = density;
        this.gapLength = GAP_LENGTH_DP * density;
    }

    /** Replaces the drawn line with one through the route's current points. */
    public void draw() {
        clear();
        if (route == null) {
            return;
        }
        List<double[]> points = new ArrayList<>();
        for (Object point : route.points) {
            RoutePoint p = (RoutePoint) point;
            points.add(new double[]{p.latitude, p.longitude});
        }
        line = map.addPolyline(points, pattern, LINE_WIDTH_DP * density);
    }

    /** Replaces the given line with one through the points (a route's decoded polyline). */
    public void draw(Polyline old, List<RoutePoint> points) {
        if (old != null) {
            old.remove();
        }
        List<double[]> latLngs = new ArrayList<>();
        for (RoutePoint p : points) {
            latLngs.add(new double[]{p.latitude, p.longitude});
        }
        line = map.addPolyline(latLngs, pattern, LINE_WIDTH_DP * density);
    }

    public void clear() {
        if (line != null) {
            line.remove();
            line = null;
        }
    }
}
