package mapview;

import app.map.overlay.RouteOverlay;
import camera.CameraChange;
import map.DriverMarker;
import mapcore.MapHandle;
import model.GeoLocation;
import payments.RoutePoint;
import route.RouteProvider;

import java.util.ArrayList;

/**
 * Keeps an offer's route and the driver's marker on the offer screen's map: refresh draws the
 * route's points again, fitToBounds moves the camera over the route, its stops and (when asked)
 * the driver.
 */
public final class OfferMapController {
    public final DriverMarker driverMarker = new DriverMarker();
    public final RouteOverlay routeOverlay = new RouteOverlay("ARRIVE_ROUTE");
    public final RouteProvider routeSource = new RouteProvider();
    public MapHandle map;
    /** While true, each refresh fits the camera to the offer again. */
    public boolean followOffer;
    public String etaLabel;
    public int zoomMode;

    public void refresh() {
        routeOverlay.setPoints(routeSource.points);
        if (followOffer) {
            fitToBounds(true, true);
        }
    }

    public void setZoomMode(int mode) {
        zoomMode = mode;
    }

    /** Moves the camera over the area of the route, its stops and, with withDriver, the driver. */
    public void fitToBounds(boolean animate, boolean withDriver) {
        ArrayList<RoutePoint> area = new ArrayList<>(routeOverlay.points);
        for (Object stop : routeSource.stops()) {
            GeoLocation location = (GeoLocation) stop;
            area.add(new RoutePoint(location.latitude, location.longitude));
        }
        GeoLocation driver = driverMarker.getLocation();
        if (withDriver && driver != null) {
            area.add(new RoutePoint(driver.latitude, driver.longitude));
        }
        if (map != null && !area.isEmpty()) {
            map.animate(new CameraChange(area, null), animate ? 300 : 0, null);
        }
    }
}
