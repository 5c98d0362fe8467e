package payments;

/**
 * An area of the map that the overlay controllers frame: a RouteArea, its center and its full
 * span.
 */
public final class GeoBounds extends RouteArea {
    public GeoBounds(RoutePoint center, AreaSpan span) {
        super(center, span);
    }
}
