/*
 * Holds a trip's start and end waypoints and an OrderStatus kept in the field named route. The
 * constructor stores all three as given, with no null check.
 */
package app.commands;

import payments.Waypoint;

import app.model2.OrderStatus;

public final class TripState {
    public final OrderStatus route;
    public final Waypoint from;
    public final Waypoint to;

    public TripState(OrderStatus route, Waypoint from, Waypoint to) {
        this.route = route;
        this.from = from;
        this.to = to;
    }
}
