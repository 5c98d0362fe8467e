package routing;

import app.route.Route;

/**
 * A route lookup's outcome; route is null when none was found.
 */
public final class RouteResult {
    public final Route route;

    public RouteResult(Route route) {
        this.route = route;
    }
}
