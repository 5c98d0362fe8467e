package driver.offer;

import java.util.function.Consumer;
import offers.DriverOffer;

/**
 * Follows the offer of an incoming-offer screen: it stands in the offer's listeners, and each
 * change of the offer is shown on the screen.
 */
public final class StateListener implements Consumer<DriverOffer> {
    public final IncomingOfferFragment fragment;

    public StateListener(IncomingOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(DriverOffer driverOffer) {
        fragment.onOfferUpdated(driverOffer);
    }
}
