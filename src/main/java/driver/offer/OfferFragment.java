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
    /** Takes the offer as the screen leaves it undecided (the offer queue's, for an instant offer); null: the screen just leaves. */
    public java.util.function.Supplier<io.reactivex.rxjava3.core.Maybe<app.model2.OrderActionResult.Result>> take;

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

    /**
     * Leaving the screen undecided takes its offer where take says it stands: the screen stays until
     * the server answers and leaves once the offer is the driver's; refused, it stays on the offer,
     * which shows why. An offer not taken leaves at once.
     */
    @Override
    public void exitScreen() {
        if (take == null) {
            super.exitScreen();
            return;
        }
        subscriptions.add(take.get().subscribe(result -> {
            if (result == app.model2.OrderActionResult.Result.DONE) {
                complete();
            }
        }, error -> super.exitScreen(), super::exitScreen));
    }

    /** The way from the add-credit dialog: the wallet opens over the offer and starts its top-up. */
    public void addCredit() {
        app.presenter.StartScreen wallet = new app.presenter.StartScreen(host, null);
        subscriptions.add(wallet.navigator.open(this, () -> wallet, new app.screen.factory.ActivityNavigationConsumer(wallet.navigator, 3)).subscribe());
        wallet.topUp();
    }

    /** A change of time or timezone changes the times shown, so the accept state is sent again. */
    public void onConfigChanged(TimezoneEvent change) {
        updateOfferState();
    }
}
