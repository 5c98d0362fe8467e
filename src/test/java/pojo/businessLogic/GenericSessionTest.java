/*
 * Tests the shared message-session base through a small subclass that records each message it
 * handles and finishes every lifecycle hook at once, so only sending and routing are observed.
 * Each test puts a list's add method into the session's channel, which makes the list an exact
 * record of what went out. The tests cover matching a reply to a pending request, sending location
 * fixes, a driver presenter that keeps working after one message fails, and a stored profile read
 * back from Base64 text.
 */
package pojo.businessLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model2.FeatureFlag;
import app.model2.ProfileHolder;
import app.model2.ViewTypeRegistry;
import async.AbstractStopController;
import async.Completion;
import commonutil.TextUtils2;
import completions.CompletedSource;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.AccountRequest;
import payments.LatLng2;
import payments.LocationBatch;
import payments.LocationUpdate;
import payments.ServerTextMessage;
import protocol.Message;
import wire.Binder;

@RunWith(RobolectricTestRunner.class)
public class GenericSessionTest {

    /**
     * Minimal session: it is built with a fresh stop controller, and its start, error and clear
     * hooks do nothing or return an already completed instance, so no test waits on them.
     */
    static final class Session extends GenericSession {
        final List<Message> handled = new ArrayList<>();

        Session() {
            super(new AbstractStopController(), 1);
        }

        @Override
        public Completion handleMessage(Message message) {
            // Records every incoming message so a test can check that a reply answering a request
            // still reaches the handler.
            handled.add(message);
            return CompletedSource.INSTANCE;
        }

        @Override
        public void clearSession() {
        }

        @Override
        public Completion onSessionStarted() {
            return CompletedSource.INSTANCE;
        }

        @Override
        public Completion onSessionError(Throwable throwable) {
            return CompletedSource.INSTANCE;
        }
    }

    @Test
    public void aRequestIsSentOnSubscribeAndAnsweredByTheNextMessageOfItsId() {
        Session session = new Session();
        List<Message> sent = new ArrayList<>();
        // The channel holds the outbound consumer, and sent::add captures each message the session
        // sends.
        session.channel = new AtomicReference<>(sent::add);
        AccountRequest request = new AccountRequest();

        // Calling test() subscribes, and subscribing is what sends the request; the assertion
        // below shows it was sent exactly once.
        TestObserver<Object> answer = session.scheduleRequest(request).test();
        ServerTextMessage other = new ServerTextMessage();
        // A message of another type does not complete the pending answer. Only the later
        // AccountRequest does.
        session.received.onNext(other);
        AccountRequest reply = new AccountRequest();
        session.received.onNext(reply);

        assertEquals(Arrays.asList(request), sent);
        answer.assertValue(reply);
        // Both incoming messages reach handleMessage in arrival order, including the one that
        // answered the request.
        assertEquals(Arrays.asList(other, reply), session.handled);

        // Without a channel the request can't go, and its task fails at once rather than waiting.
        session.channel = new AtomicReference<>();
        session.scheduleRequest(new AccountRequest()).test().assertError(IllegalStateException.class);
    }

    @Test
    public void aMessageWhoseHandlingFailsLeavesTheDriverSessionHandlingTheNext() {
        app.driver.core.DriverSessionPresenter presenter = new app.driver.core.DriverSessionPresenter(new AbstractStopController());
        // The profile alone waits for the account and vehicle settings; a notification without its type fails.
        presenter.received.onNext(new ProfileHolder(new ArrayList()));
        presenter.received.onNext(new app.model2.NotificationMessage());
        // The ready message still sets readySubject to true after the failing notification, so
        // that failure did not end the presenter's received stream.
        presenter.received.onNext(new app.model2.SessionReadyMessage());

        assertEquals(Boolean.TRUE, presenter.readySubject.subject.getValue());
    }

    @Test
    public void locationFixesGoOutOneByOneAndAreDroppedWithoutAChannel() {
        Session session = new Session();
        LocationBatch batch = new LocationBatch();
        batch.locations = new ArrayList<>(Arrays.asList(new LatLng2(1, 2, 0f, 10L, 0L), new LatLng2(3, 4, 0f, 20L, 0L)));
        // No channel is set yet, so this batch is dropped and does not appear in sent later.
        session.sendLocationBatch(batch);

        List<Message> sent = new ArrayList<>();
        session.channel = new AtomicReference<>(sent::add);
        session.sendLocationBatch(batch);

        // Two updates, one per fix, and all from the second call, since the first call had no
        // channel.
        assertEquals(2, sent.size());
        // The second update carries the second fix: latitude 3 and time 20.
        assertEquals(3.0, ((LocationUpdate) sent.get(1)).location.latitude, 0.0);
        assertEquals(Long.valueOf(20L), ((LocationUpdate) sent.get(1)).location.time);
    }

    @Test
    public void aStoredProfileReadsBackThroughTheRegistry() throws Exception {
        ProfileHolder profile = new ProfileHolder(new ArrayList());
        profile.countryCode = "KE";
        profile.locationTimestamp = 1000L;
        profile.flags = new ArrayList(Arrays.asList(FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP));
        Binder binder = new Binder();
        // The profile is written as one binary message and then Base64-encoded, which is the
        // stored text form that parse reads back.
        binder.writeMessage(profile, false, null);
        String stored = Base64.getEncoder().encodeToString(binder.toByteArray());

        ProfileHolder read = (ProfileHolder) TextUtils2.parse(stored, new ViewTypeRegistry());

        assertEquals("KE", read.countryCode);
        assertEquals(1000L, read.locationTimestamp);
        assertSame(FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP, read.flags.get(0));
        // location was never set before writing, so it reads back as null.
        assertNull(read.location);
        try {
            // Text that is not valid Base64 must raise an IOException whose message mentions
            // "stored". The return inside the catch ends the test as passed, and falling through
            // reaches the AssertionError.
            TextUtils2.parse("not base64!", new ViewTypeRegistry());
        } catch (java.io.IOException expected) {
            assertTrue(expected.getMessage().contains("stored"));
            return;
        }
        throw new AssertionError("no IOException");
    }
}
