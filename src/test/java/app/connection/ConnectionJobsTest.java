/*
 * Runs single connection jobs against a QueuedSender and checks its received stream, its pending
 * requests and its unacknowledged map. Each job's execute result is awaited with blockingAwait, so
 * the effects are in place before the asserts run.
 */
package app.connection;

import static org.junit.Assert.assertEquals;

import app.messaging4.QueuedSender;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.SingleSubject;
import java.util.Arrays;
import org.junit.Test;
import payments.Ack;
import payments.Response;
import payments.SendBatch;
import protocol.Message;

public class ConnectionJobsTest {

    /**
     * Builds an Ack that carries only the given number. It serves both as a sent message and as a
     * stored unacknowledged entry.
     */
    static Ack ack(long number) {
        Ack ack = new Ack();
        ack.ackNumber = number;
        return ack;
    }

    @Test
    public void envelopeHandsItsMessagesToTheSenderInOrder() {
        QueuedSender sender = new QueuedSender();
        TestObserver<Message> received = sender.received.test();
        SendBatch batch = new SendBatch();
        batch.envelopeId = 10;
        batch.messages = Arrays.asList(ack(1), ack(2), ack(3));
        EnvelopeJob job = new EnvelopeJob(1, batch, null);

        job.execute(sender).blockingAwait();

        received.assertValueCount(3);
        // Messages arrive in batch order, so index 1 is ack 2.
        assertEquals(2, ((Ack) received.values().get(1)).ackNumber);
        // describe reports the message count and the envelope id in this exact text.
        assertEquals("Envelope: envelopMessageCount=3 envelopeId=10", job.describe());
    }

    @Test
    public void responsesAndAcksSettleWhatTheSenderWaitsFor() {
        QueuedSender sender = new QueuedSender();
        SingleSubject<Message> request = SingleSubject.create();
        sender.pendingRequests.put(7L, request);
        sender.unacknowledged.put(4L, ack(4));
        sender.unacknowledged.put(5L, ack(5));
        sender.unacknowledged.put(6L, ack(6));
        Response response = new Response();
        response.requestId = 7;
        response.body = ack(99);

        // requestId 7 finds the pending SingleSubject, which receives the response body.
        new SendJob(response, 0).execute(sender).blockingAwait();
        // Mode 0 with 5 clears the unacknowledged entries up to and including 5: 4 and 5 go and 6
        // stays.
        new ProcessingJob(0, 5L).execute(sender).blockingAwait();

        assertEquals(99, ((Ack) request.getValue()).ackNumber);
        assertEquals(Arrays.asList(6L), Arrays.asList(sender.unacknowledged.keySet().toArray()));
        // Mode 2 with a text payload fails the completable with an error that names the text.
        new ProcessingJob(2, "hello").execute(sender).test()
                .assertError(error -> error.getMessage().contains("Unexpected text message received: hello"));
    }
}
