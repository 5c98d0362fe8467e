package driver.offer;

import app.commands.TimezoneEvent;
import app.core.AppContext;
import controllers.ScreenController;
import di.OfferComponent;
import offeractions.OfferActions;
import offers.DriverOffer;
import routing.Router;
import ui.UiArgs;

/**
 * An offer the driver decides on: the actions taken on it, the routers its dialogs open through,
 * and the screen's controller. Each change of the offer shows it again.
 */
public abstract class OfferFragment extends OfferMapFragment {
    public OfferActions offerActions;
    public Router router;
    public Router dialogRouter;
    public OfferComponent component;
    public Object measurement;
    public boolean closeOnCancel;
    public boolean autoEta;
    public final model.UnitPreferences preferences = new model.UnitPreferences(java.util.Locale.getDefault());
    public final app.format.EtaFormatters formatters = new app.format.EtaFormatters(java.util.Locale.getDefault());

    protected OfferFragment(AppContext host, DriverOffer driverOffer) {
        super(host, driverOffer);
    }

    public abstract void inject(OfferComponent offerComponent);

    public abstract ScreenController createController(UiArgs args);

    public boolean isOnlineNow() {
        DriverOffer driverOffer = (DriverOffer) offer;
        return driverOffer.getDriverStatus() != null && driverOffer.getDriverStatus().online;
    }

    public void onOfferUpdated(DriverOffer driverOffer) {
        refresh();
    }

    /** A change of time or timezone changes the times shown, so the accept state is sent again. */
    public void onConfigChanged(TimezoneEvent change) {
        updateOfferState();
    }
}
