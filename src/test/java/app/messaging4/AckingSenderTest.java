/*
 * Tests a sender that pairs each outgoing request with the next incoming packet, oldest request
 * first, and rejects requests beyond its capacity. A recording subclass runs all work on the
 * trampoline scheduler, so each step runs synchronously inside the calling test, and it records
 * the packets handed to writeMessage. The tests also cover the login handshake and the connection
 * state. The handshake marks the sender ready, stores the session id and completes a waiting
 * relay. The connection state blocks connect once it is set to closed.
 */
package app.messaging4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.Packet;
import io.reactivex.rxjava3.observers.TestObserver;
import model.LoginRequest;
import model.LoginResult;
import subjects.CompletionRelay;

@RunWith(RobolectricTestRunner.class)
public class AckingSenderTest {

    static final class RecordingSender extends AckingSender {
        /**
         * Packets handed to writeMessage; the first test shows that only packets received before
         * login arrive here.
         */
        final List<Packet> beforeLogin = new ArrayList<>();

        RecordingSender(int capacity) {
            // Each worker comes from Schedulers.trampoline, so scheduled tasks run in order on the
            // current thread.
            super(new bj.s_2() {
                @Override
                public Worker createWorker() {
                    return io.reactivex.rxjava3.schedulers.Schedulers.trampoline().createWorker();
                }
            }, capacity);
        }

        @Override
        public bj.a_2 openConnection() {
            // Completes at once with the same value writeMessage returns, with no real connection
            // behind it.
            return y3.m_2.A(kj.j_2.a);
        }

        @Override
        public bj.a_2 writeMessage(Packet packet) {
            beforeLogin.add(packet);
            return y3.m_2.A(kj.j_2.a);
        }
    }

    static Packet packet(int id) {
        // A packet whose only method returns the given id, so packets differ by identity.
        return () -> id;
    }

    @Test
    public void answersGoToRequestsOldestFirstAndToWriteMessageOnlyBeforeLogin() {
        RecordingSender sender = new RecordingSender(8);
        TestObserver<Object> sent = sender.outgoing.test();
        TestObserver<Object> first = sender.request("first").test();
        TestObserver<Object> second = sender.request("second").test();
        // Requests appear on outgoing in call order, before any answer arrives.
        sent.assertValues("first", "second");

        Packet a = packet(1);
        // Packet a answers the oldest request; second still waits. Before login, the received
        // packet is also handed to writeMessage once.
        sender.receive(a).test().assertComplete();
        first.assertValue(a);
        second.assertNoValues();
        assertEquals(1, sender.beforeLogin.size());

        // After login, received packets still answer requests but no longer reach writeMessage, so
        // the count stays at 1.
        sender.setLoggedIn(true);
        Packet b = packet(2);
        sender.receive(b).test().assertComplete();
        second.assertValue(b);
        assertEquals(1, sender.beforeLogin.size());
    }

    @Test
    public void requestsBeyondCapacityFail() {
        RecordingSender sender = new RecordingSender(1);
        // With capacity 1, the first request stays pending with no events and the second fails
        // with IllegalStateException.
        sender.request("first").test().assertEmpty();
        sender.request("second").test().assertError(IllegalStateException.class);
    }

    @Test
    public void loginOpensTheSessionAndReleasesTheWaitingLogin() {
        RecordingSender sender = new RecordingSender(4);
        CompletionRelay relay = new CompletionRelay();
        sender.readyRelay = relay;
        TestObserver<Object> waiting = relay.test();
        assertFalse(sender.ready);

        // The relay receives the true passed here, and the field is cleared afterwards.
        sender.onLogin("session-7", true);

        assertTrue(sender.ready);
        assertEquals("session-7", sender.sessionId);
        waiting.assertValue(true);
        assertEquals(null, sender.readyRelay);
    }

    @Test
    public void loginIsAnsweredByTheNextPacket() {
        RecordingSender sender = new RecordingSender(4);
        // A login request sent with send is answered by the next received packet, here the result
        // itself.
        TestObserver<Object> answer = sender.send(new LoginRequest("driver")).test();
        LoginResult result = new LoginResult(true, "s");
        sender.receive(result).test().assertComplete();
        answer.assertValue(result);
    }

    @Test
    public void closedSenderDoesNotConnect() {
        RecordingSender sender = new RecordingSender(4);
        sender.connect().test().assertComplete();
        assertTrue(sender.connected);
        // After connect the state reads 2; setting it to 3 makes canConnect false, and a further
        // connect fails.
        assertEquals(2, sender.getState());
        sender.setState(3);
        assertFalse(sender.canConnect());
        sender.connect().test().assertError(IllegalStateException.class);
    }
}
