package app.model2;

import payments.RouteResponse;

/**
 * A message carrying the route the server answered with (null when it has none).
 */
public class RouteHolder {
    public RouteResponse response;
}
