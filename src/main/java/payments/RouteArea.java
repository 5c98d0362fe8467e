package payments;

/**
 * An area of the map that the camera is asked to show: its center and its span.
 */
public class RouteArea {
    public final RoutePoint center;
    public final AreaSpan span;

    public RouteArea(RoutePoint center, AreaSpan span) {
        this.center = center;
        this.span = span;
    }

    @Override
    public String toString() {
        return "RouteArea(" + center + ", " + span + ")";
    }
}
