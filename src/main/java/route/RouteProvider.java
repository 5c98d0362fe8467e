package route;

import java.util.ArrayList;

/**
 * The route an offer's map shows: the points of its line and the stops (pickup, drop-offs) on it.
 */
public final class RouteProvider {
    public final ArrayList points = new ArrayList();
    public final ArrayList stops = new ArrayList();

    public ArrayList stops() {
        return stops;
    }
}
