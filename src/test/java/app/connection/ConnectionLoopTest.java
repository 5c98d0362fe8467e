/*
 * Runs a LoopConnection over an AckingSender subclass whose open and write steps complete at once,
 * on a trampoline scheduler so the work runs on the test thread. Messages passed to receive are
 * answered through the given consumer, and their contents reach the sender's received stream.
 * start must come before open and receive, and disposing the Disposable it returns stops the loop.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.messaging4.AckingSender;
import common.Packet;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.Ack;
import payments.Ping;
import payments.Pong;
import payments.SendBatch;
import protocol.Message;

@RunWith(RobolectricTestRunner.class)
public class ConnectionLoopTest {

    static final class Sender extends AckingSender {
        Sender() {
            // The trampoline runs queued work synchronously on the calling thread, so the asserts
            // after receive already see its results.
            super(reactive.Scheduler.from(Schedulers.trampoline()), 4);
        }

        @Override
        public bj.a_2 openConnection() {
            return y3.m_2.A(kj.j_2.a);
        }

        @Override
        public bj.a_2 writeMessage(Packet packet) {
            return y3.m_2.A(kj.j_2.a);
        }
    }

    @Test
    public void receivedMessagesAreAnsweredAndRunOnTheSenderUntilTheLoopEnds() {
        Sender sender = new Sender();
        LoopConnection connection = new LoopConnection(sender);
        TestObserver<Message> received = sender.received.test();
        List<Message> sent = new ArrayList<>();
        // start returns the running loop's Disposable, and the loop must be running before any job
        // is enqueued.
        Disposable running = connection.start();
        connection.open(sent::add);

        SendBatch batch = new SendBatch();
        batch.envelopeId = 10;
        // Envelope id 10 with three messages gives the ids 10, 11 and 12, so the ack checked below
        // carries 12.
        batch.messages = Arrays.asList(new Ack(), new Ack(), new Ack());
        connection.receive(sent::add, batch);
        Ping ping = new Ping();
        ping.sentAt = 1000L;
        connection.receive(sent::add, ping);

        // The batch is acked by the id of its last message and its messages reach the sender; the
        // ping is answered with its sent time.
        assertEquals(12, ((Ack) sent.get(0)).ackNumber);
        received.assertValueCount(3);
        assertEquals(1000L, (long) ((Pong) sent.get(1)).pingSentAt);

        running.dispose();
        // Once disposed, the loop refuses new jobs, and enqueue throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> connection.loop.enqueue(new ConnectedJob(connection)));
    }
}
