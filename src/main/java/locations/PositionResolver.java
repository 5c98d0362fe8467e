package locations;

import payments.RoutePoint;
import streams.Deferred;

/**
 * Finds the address of a position; the Deferred gives it (an Address2).
 */
public interface PositionResolver {
    Deferred resolve(RoutePoint position);
}
