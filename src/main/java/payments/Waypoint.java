package payments;

/** A point a trip goes from or to. */
public interface Waypoint {
}
