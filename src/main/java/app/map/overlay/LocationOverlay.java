package app.map.overlay;

import payments.RoutePoint;

/**
 * The marker of the driver's own location; it has no position until the first fix.
 */
public final class LocationOverlay extends MarkerOverlay {
    public LocationOverlay(String title) {
        super(title, (RoutePoint) null);
    }
}
