package app.text;

import payments.LatLng2;
import payments.RoutePoint;

/**
 * Conversions between the app's value types.
 */
public final class Converters {
    private Converters() {
    }

    public static RoutePoint toRoutePoint(LatLng2 location) {
        return new RoutePoint(location.latitude, location.longitude);
    }
}
