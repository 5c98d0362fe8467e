package driver.offer;

import app.core.AppContext;
import mapcore.MapHandle;
import mapview.OfferMapController;
import maprender.RouteRenderer;
import offers.Offer;

/**
 * An offer screen with a map: the controller that keeps the offer's route and the driver's marker
 * on it, and the layer the route line is drawn on.
 */
public abstract class OfferMapFragment extends OfferBaseFragment {
    public final OfferMapController mapController = new OfferMapController();
    public RouteRenderer routeLayer;
    public MapHandle map;

    protected OfferMapFragment(AppContext host, Offer offer) {
        super(host, offer);
    }

    /** Fits the map to the offer once it is ready. */
    public void setupMap() {
        if (map != null) {
            mapController.refresh();
            mapController.fitToBounds(true, true);
        }
    }

    public void onMapReady(MapHandle map) {
        this.map = map;
        mapController.map = map;
        setupMap();
    }
}
