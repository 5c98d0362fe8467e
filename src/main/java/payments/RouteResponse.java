package payments;

import java.util.List;

/**
 * A route as the server answers it: duration in seconds, distance in metres, the encoded
 * polyline and the points it was built from.
 */
public final class RouteResponse {
    public final Long duration;
    public final Long distance;
    public final String polyline;
    public final List<RoutePoint> points;

    public RouteResponse(Long duration, Long distance, String polyline, List<RoutePoint> points) {
        this.duration = duration;
        this.distance = distance;
        this.polyline = polyline;
        this.points = points;
    }
}
