package driver.offer;

import app.commands.EstimationCommand;
import app.commands.EstimationEvent;
import app.commands.OfferEvent;
import app.dispatch6.ErrorCallback;
import app.functional.ValueConsumer;
import app.model2.ConnectionMode;
import app.model2.OrderActionResult;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Optional;
import kotlin.Pair;
import offers.DriverOffer;

/**
 * What the incoming-offer screen does with the values its streams deliver; the kind picks it:
 * 0 applies the ETA picked in the time dialog, 1 takes the driver offline (going offline from the
 * offer, confirmed: the status switch over the offer screens' status repository) and leaves the
 * screen once the driver is,
 * 2 shows the offer again once it is visible and the session ready, 3 hands an error on, 4 shows
 * the offline button while the driver is online on a visible screen, 5 shows whether the driver is
 * working, 6 shows a new ETA, 7 shows the notice for a refused status change, 8 keeps the distance
 * to the pickup on the offer and 9 sends the estimation again.
 */
public final class OfferCallback implements ValueConsumer, ErrorCallback, ej.f_2 {
    public final IncomingOfferFragment fragment;
    public final int kind;

    public OfferCallback(IncomingOfferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public void accept(Object value) {
        DriverOffer offer = (DriverOffer) fragment.offer;
        switch (kind) {
            case 0:
                ((Optional) value).ifPresent(eta -> fragment.setupEta((Long) eta));
                return;
            case 1:
                // Not taken as it leaves: the driver is going offline. A failed change stays on the
                // offer, told as how the change ended (7).
                new driver.DriverSession((driverstatus.StatusRepository) fragment.dataSource.getTarget(), new driverstatus.StatusPreferences(), null)
                        .updateStatus(false).subscribe(offline -> fragment.closeScreen(false), failed -> { });
                return;
            case 2:
                fragment.publishOfferInfo();
                return;
            case 3:
                onError((Throwable) value);
                return;
            case 4: {
                Pair pair = (Pair) value;
                boolean visible = pair.getFirst() == ConnectionMode.ONLINE && Boolean.TRUE.equals(pair.getSecond());
                fragment.dispatch(OfferEvent.CUSTOM, new EstimationCommand(EstimationEvent.UPDATE_OFFLINE_BUTTON_VISIBILITY, visible));
                return;
            }
            case 5:
                fragment.dispatch(OfferEvent.SET_WORKING, value);
                return;
            case 6:
                offer.eta = (Long) value;
                fragment.sendEstimationInfo(offer);
                fragment.updateEtaLabel();
                return;
            case 7:
                // The notices line up with the results: a failed update, no credit, a subscription being switched.
                switch ((OrderActionResult.Result) value) {
                    case STATUS_UPDATE_FAILED:
                        fragment.dispatchCommand(OfferEvent.NOTIFY_STATUS_UPDATE_FAILED);
                        return;
                    case NO_CREDIT:
                        fragment.dispatchCommand(OfferEvent.SHOW_ADD_CREDIT_DIALOG);
                        return;
                    case SWITCHING_SUBSCRIPTION:
                        fragment.dispatchCommand(OfferEvent.NOTIFY_SWITCHING_SUBSCRIPTION);
                        return;
                    default:
                        return;
                }
            case 8:
                offer.distance = (Long) value;
                return;
            default:
                fragment.sendEstimationInfo(offer);
        }
    }
}
