/*
 * Exercises three behaviours of Functions, each chosen by the number passed to its constructor.
 * Kind 4 turns an optional ResultHolder of payment items into route stops. Kind 16 sets a progress
 * rate from a card's transfer history. Kind 15 tests a card's status.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.cards.CardPager;
import app.model2.OrderStatus;
import app.model2.ResultHolder;
import app.model2.TransferInfo;
import app.payments.PaymentItem;
import app.payments.RouteStop;
import app.progress.Progress2;
import app.progress.ProgressState;
import payments.Address2;
import payments.LatLng2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class FunctionsTest {

    @Test
    public void paymentItemsBecomeRouteStopsInOrderKeepingGaps() {
        Address2 contact = new Address2();
        contact.code = "B2";
        // The contact's code "B2" is expected to appear on the resulting stop, and the point's
        // latitude 52.5 on the stop's point.
        PaymentItem item = new PaymentItem(new LatLng2(52.5, 13.4, 0f, 0L, 0L), contact);

        // A null item in the input is kept as a null stop at the same index, so the output has two
        // entries for two inputs.
        List stops = (List) new Functions(4).apply(Optional.of(new ResultHolder(Arrays.asList(item, null))));

        assertEquals(2, stops.size());
        RouteStop stop = (RouteStop) stops.get(0);
        assertEquals(52.5, stop.point.latitude, 0.0);
        assertEquals("B2", stop.code);
        assertNull(stops.get(1));
        // An empty Optional gives the shared Collections.EMPTY_LIST instance itself rather than a
        // new empty list.
        assertSame(Collections.EMPTY_LIST, new Functions(4).apply(Optional.empty()));
    }

    @Test
    public void transferRateIsTheAmountOverTheTimeSinceTheTransferStarted() {
        // The card is at time 70 000 and its transfer began at 10 000, so 60 000 has passed.
        CardPager card = new CardPager(OrderStatus.FINISHED_PAID, 70_000L,
                Collections.singletonList(new TransferInfo(OrderStatus.TRANSFERRING, 10_000L)));
        Progress2 progress = new Progress2();
        progress.amount = 300;

        // Rate = amount / elapsed = 300 / (70 000 − 10 000) = 300 / 60 000 = 0.005, which is
        // written into the progress object passed in.
        new Functions(16).apply(card, new ProgressState(progress));

        assertEquals(0.005, progress.rate, 1e-12);
        // Kind 15 accepts a card whose status is TRANSFERRING even when it has no transfer
        // entries.
        assertTrue(new Functions(15).test(new CardPager(OrderStatus.TRANSFERRING, 70_000L, Collections.emptyList())));
    }
}
