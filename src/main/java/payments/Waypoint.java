package payments;

/** A point a trip goes from or to; RoutePoint is one. */
public interface Waypoint {
}
