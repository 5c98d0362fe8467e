/*
 * Pairs a route with the location it was found from; both fields are set once, at construction.
 */
package app.navigation;

import app.route.Route;
import payments.LatLng2;

/**
 * A route found from a location.
 */
public final class RouteResult {
    public final Route route;
    public final LatLng2 location;

    public RouteResult(Route route, LatLng2 location) {
        this.route = route;
        this.location = location;
    }
}
