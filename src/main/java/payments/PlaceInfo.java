package payments;

/**
 * A place on the map: its position and the address text shown for it (either may be missing).
 */
public final class PlaceInfo {
    public RoutePoint position;
    public String address;
}
