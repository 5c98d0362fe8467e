package app.dispatch;

import payments.RoutePoint;
import reactive.Deferred;

/**
 * Sends a route point to the dispatch server; request gives the server's answer, if any.
 */
public interface DispatchClient {
    Deferred request(RoutePoint point);
}
