/*
 * Checks OfferTracker: apply picks an offer that has not yet expired from a list and returns it as
 * an Optional, and accept asks the DriverSession to show a given offer through offerRequests.
 */
package app.driver.core;

import driver.DriverSession;
import offermodel.Offer;
import offers.DriverOffer;
import payments.ChatId;
import org.junit.Test;

import java.util.Collections;
import java.util.Optional;

import static org.junit.Assert.assertEquals;

public class OfferTrackerTest {

    @Test
    public void applyDropsExpiredOffersAndAcceptShowsOfferWhenNoneIsShown() {
        DriverSession session = new DriverSession();
        OfferTracker tracker = new OfferTracker(session);
        Offer open = new DriverOffer(true, new ChatId("o-1"), null, System.currentTimeMillis() + 60_000);
        // An expiry one millisecond in the past is enough for the offer to be dropped.
        Offer expired = new DriverOffer(true, new ChatId("o-2"), null, System.currentTimeMillis() - 1);
        assertEquals(Optional.of(open), tracker.apply(Collections.singletonList(open)));
        assertEquals(Optional.empty(), tracker.apply(Collections.singletonList(expired)));

        io.reactivex.rxjava3.observers.TestObserver<kotlin.Pair<Offer, Boolean>> requests = session.offerRequests.test();
        tracker.accept(Optional.empty());
        tracker.accept(Optional.of(open));
        // The empty Optional sends nothing, and the present one sends a single pair with false.
        requests.assertValues(new kotlin.Pair<>(open, false));
    }
}
