/*
 * Exercises the per-item request caches on TaskHost: CachedLookup reads a cached request,
 * RemoveCallback drops one and frees the card, and ErrorHandler republishes the card on failure.
 * The integer passed to each picks which of the two maps or paths is used.
 */
package app.streams;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.offers.OfferCard;
import app.payments.OfferItem;
import app.rx.core.SingleValue;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferRequestCacheTest {

    /**
     * Builds a Single that never signals, used only as a distinct object to compare by identity.
     */
    static SingleValue request() {
        return new SingleValue() {
            @Override
            protected void subscribeActual(SingleObserver observer) { }
        };
    }

    @Test
    public void finishedRequestLeavesTheCacheAndFreesTheCard() {
        TaskHost host = new TaskHost();
        OfferItem item = new OfferItem();
        OfferCard card = new OfferCard();
        card.busy = true;
        SingleValue accept = request();
        SingleValue reject = request();
        host.primaryRequests.put(item, accept);
        host.secondaryRequests.put(item, reject);

        // Kind 0 reads primaryRequests and kind 1 reads secondaryRequests.
        assertSame(accept, new CachedLookup(host, item, 0).call());
        assertSame(reject, new CachedLookup(host, item, 1).call());

        // Kind 1 removes the entry from primaryRequests, not secondaryRequests, as the next two
        // lookups show, and it clears card.busy.
        new RemoveCallback(host, card, item, 1).run();
        assertFalse(card.busy);
        assertNull(new CachedLookup(host, item, 0).call());
        assertSame(reject, new CachedLookup(host, item, 1).call());

        // Kind 0 in turn removes the entry from secondaryRequests.
        new RemoveCallback(host, card, item, 0).run();
        assertNull(new CachedLookup(host, item, 1).call());
    }

    @Test
    public void failedRequestReEmitsThePendingCard() {
        TaskHost host = new TaskHost();
        OfferCard card = new OfferCard();
        TestObserver<Object> updates = new TestObserver<>();
        host.cardUpdates.subscribe(updates);

        new ErrorHandler(host, card, 0).accept(new RuntimeException("reject failed"));
        new ErrorHandler(host, card, 1).accept(new RuntimeException("accept failed"));

        // Both kinds push the same card to cardUpdates once each; only the card is emitted, not
        // the failure.
        updates.assertValues(card, card);
    }
}
