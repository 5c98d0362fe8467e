/*
 * Checks DriverSessionPresenter.changeOrderStatus, which looks the order up in the order stream's
 * ChatLookup cache and sends a status request over the session channel. When a reply arrives on
 * the received subject, it completes with an OrderActionResult. The presenter is wired by hand
 * here: driverState supplies components built on the shared lookup, and the channel appends each
 * outgoing message to the sent list. An order missing from the cache fails before anything is
 * sent.
 */
package app.driver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model2.OrderActionResult;
import app.model2.OrderStatus;
import app.model2.OrderStatusRequest;
import app.nodes.StatusTarget;
import app.presenter.DriverComponents;
import app.ui.screen.OrderAction;
import async.AbstractStopController;
import filters.ChatLookup;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import orders.Pager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ChatId;
import protocol.Message;
import streams.OrderStream;

/** The trip's status change: the order is looked up, the request goes out, the answer makes it the current order. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOrderStatusTest {
    /**
     * Outgoing messages are collected here so a test can feed them back as server replies.
     */
    private final List<Message> sent = new ArrayList<>();
    private final ChatLookup orders = new ChatLookup(new ChatLookup.Cache());

    private DriverSessionPresenter session() {
        DriverSessionPresenter session = new DriverSessionPresenter(new AbstractStopController());
        DriverComponents components = new DriverComponents(new OrderStream(orders));
        // Every read of driverState returns the same components, so the lookup a test fills is the
        // one changeOrderStatus sees.
        session.driverState = () -> components;
        session.channel = new AtomicReference<>(sent::add);
        return session;
    }

    /**
     * Builds the target and the request that move one order to ARRIVED.
     */
    private static StatusTarget arrived(String order) {
        return new StatusTarget(OrderStatus.ARRIVED, new OrderStatusRequest(new ChatId(order), OrderStatus.ARRIVED));
    }

    @Test
    public void aHeldOrderIsChangedOnTheServerAndBecomesCurrent() {
        // The order has to be cached first, otherwise the call takes the missing-order path tested
        // below.
        orders.cache.put(new ChatId("o-1"), new Pager());
        DriverSessionPresenter session = session();
        TestObserver<Object> done = session.changeOrderStatus(new ChatId("o-1"), arrived("o-1"), OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED).test();
        assertEquals(1, sent.size());
        // Echoing the sent message back as the reply is what completes the operation.
        session.received.onNext(sent.get(0));
        assertEquals(OrderActionResult.Result.DONE, ((OrderActionResult) done.values().get(0)).result);
        assertEquals(new ChatId("o-1"), session.currentOrder);
    }

    @Test
    public void aMissingOrderEndsInItsErrorAndNothingIsSent() {
        TestObserver<Object> failed = session().changeOrderStatus(new ChatId("o-2"), arrived("o-2"), OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED).test();
        // The error message carries both the order id and the target status.
        failed.assertError(error -> error.getMessage().equals("Updated order is null, orderId = o-2, status = ARRIVED"));
        assertTrue(sent.isEmpty());
    }
}
