package app.payments;

import payments.RoutePoint;

/**
 * A stop of a route: its point and its code.
 */
public final class RouteStop {
    public RoutePoint point;
    public String code;
}
