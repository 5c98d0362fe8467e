/*
 * Checks that ApiAdapter resolves a RoutePoint to an address through a DriverSessionPresenter. The
 * session's channel is replaced with one that records outgoing messages in sent, and its
 * orderStore is a Flags that holds the currency settings. resolve sends a PositionRequest carrying
 * the point and the store's currency code. Its result arrives once an answering PositionRequest
 * with an address is written back into the session. When the store has no settings, they are
 * loaded before the request is sent.
 */
package app.data2;

import static org.junit.Assert.assertEquals;

import app.bootstrap.Flags;
import app.driver.core.DriverSessionPresenter;
import app.money.CurrencySettings;
import async.AbstractStopController;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.Address2;
import payments.PositionRequest;
import payments.RoutePoint;
import protocol.Message;

@RunWith(RobolectricTestRunner.class)
public class ApiAdapterTest {
    /**
     * Collects every message the session writes to its channel, in order.
     */
    private final List<Message> sent = new ArrayList<>();

    /**
     * Each test gets its own session over the shared sent list and the given settings, which may
     * be null.
     */
    private DriverSessionPresenter session(CurrencySettings settings) {
        DriverSessionPresenter session = new DriverSessionPresenter(new AbstractStopController());
        session.channel = new AtomicReference<>(sent::add);
        session.orderStore = new Flags();
        session.orderStore.currencySettings = settings;
        return session;
    }

    @Test
    public void sessionLookupAsksWithTheStoresCurrencyAndGivesTheAnsweredAddress() {
        DriverSessionPresenter session = session(new CurrencySettings("DE", "EUR"));
        RoutePoint point = new RoutePoint(52.5, 13.4);
        // Subscribed before the answer exists, so the request goes out now and the result waits.
        TestObserver<Object> result = Single.wrap(new ApiAdapter(session).resolve(point)).test();

        PositionRequest request = (PositionRequest) sent.get(0);
        assertEquals(point, request.position);
        assertEquals("EUR", request.currencyCode);

        // The answer repeats the asked point and adds the address, and is written into the session
        // the way a reply would arrive.
        PositionRequest answer = new PositionRequest();
        answer.position = point;
        answer.address = "Unter den Linden 1";
        session.writeMessage(answer).subscribe();
        // The result is an Address2 that takes its text from the answer's address and its
        // coordinates from the point.
        Address2 address = (Address2) result.values().get(0);
        assertEquals("Unter den Linden 1", address.formattedAddress);
        assertEquals(52.5, address.coordinates.latitude, 0.0);
    }

    @Test
    public void storeWithoutSettingsLoadsThemBeforeAsking() {
        // Null settings send the adapter down the loading path.
        DriverSessionPresenter session = session(null);
        Single.wrap(new ApiAdapter(session).resolve(new RoutePoint(1.0, 2.0))).test();

        // Whatever code was loaded into the store is the one sent, so the test does not depend on
        // a fixed value.
        String loaded = session.orderStore.currencySettings.code();
        assertEquals(loaded, ((PositionRequest) sent.get(0)).currencyCode);
    }
}
