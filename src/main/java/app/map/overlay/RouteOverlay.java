/*
 * Draws a route as a polyline through a list of RoutePoints. setPoints precomputes a segment for
 * each consecutive pair and the total length, and a RouteRenderer draws them while the overlay is
 * attached. The type string picks the line pattern when a renderer is set.
 */
package app.map.overlay;

import mapimpl.MapSurfaceImpl;
import maprender.RouteRenderer;
import payments.RoutePoint;
import routes.RouteSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteOverlay extends OverlayItem {
    public final String type;
    public float length;
    public ArrayList points = new ArrayList();
    public ArrayList segments = new ArrayList();
    public boolean visible = true;
    public RouteRenderer routeRenderer;

    public RouteOverlay(String str) {
        type = str;
    }

    /**
     * Resets the points, segments and length first, so a null or empty list leaves an empty route
     * of length 0. With n points there are n-1 segments; for example, three points give two
     * segments, and length is the sum of their lengths. The route is redrawn only if the current
     * renderer is visible.
     */
    public final void setPoints(List list) {
        points = new ArrayList();
        segments = new ArrayList();
        length = 0.0f;
        if (list != null && !list.isEmpty()) {
            points = new ArrayList(list);
            int size = points.size();
            for (int i = 0; i < size - 1; i++) {
                RouteSegment segment = new RouteSegment((RoutePoint) points.get(i), (RoutePoint) points.get(i + 1));
                length += segment.length;
                segments.add(segment);
            }
        }
        if (routeRenderer != null && routeRenderer.visible) {
            RouteRenderer renderer = routeRenderer;
            renderer.draw();
        }
    }

    @Override
    public final void onDetached(Object surface) {
        setRenderer(null);
    }

    @Override
    public final void onAttached(Object surface) {
        MapSurfaceImpl map = (MapSurfaceImpl) surface;
        setRenderer(new RouteRenderer(map.getMap(), map.density));
    }

    public final void setRenderer(RouteRenderer renderer) {
        // The old renderer is cleared only when it is replaced by a different one.
        if (routeRenderer != renderer && routeRenderer != null) {
            routeRenderer.clear();
        }
        routeRenderer = renderer;
        if (routeRenderer != null) {
            RouteRenderer current = routeRenderer;
            // "CONNECTIVE_ROUTE" gets a two-part pattern that uses the renderer's gapLength,
            // "ARRIVE_ROUTE" a one-part pattern, and any other type none.
            switch (type) {
                case "CONNECTIVE_ROUTE":
                    current.pattern = Arrays.asList(new b5.l[]{new b5.g_2(), new b5.h_2(current.gapLength)});
                    break;
                case "ARRIVE_ROUTE":
                    current.pattern = Collections.singletonList(new b5.g_2());
                    break;
                default:
                    current.pattern = null;
                    break;
            }
            // The renderer reads the points and segments through this back reference when it
            // draws.
            current.route = this;
            if (current.visible != visible) {
                // Apply visibility directly
                current.visible = visible;
                if (current.visible) {
                    current.draw();
                } else {
                    current.clear();
                }
            }
        }
    }
}
