package payments;

/**
 * An area of the map that the camera is asked to show.
 */
public final class RouteArea {
}
