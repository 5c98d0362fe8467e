package routes;

import data.GeoPoint;

/**
 * What a route's details screen shows: the route, which leads to its point on the map
 * (ControllerFactory kinds 5 and 6 read that point).
 */
public final class RouteDetails {
    public final Leg route;

    public RouteDetails(Leg route) {
        this.route = route;
    }

    /** The route's leg to a point on the map. */
    public static final class Leg {
        public final GeoPoint point;

        public Leg(GeoPoint point) {
            this.point = point;
        }
    }
}
