/*
 * Checks PingJob, which turns a ping's round trip and server offset into a range for server minus
 * local time. The range is kept in the sender's callback Storage, and the job tells the sender
 * through onConnectionClosed whether the range changed.
 */
package app.connection;

import static org.junit.Assert.assertEquals;

import app.messaging4.QueuedSender;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sync.Storage;

@RunWith(RobolectricTestRunner.class)
public class PingJobTest {

    /**
     * Records each flag passed to onConnectionClosed instead of acting on it.
     */
    static final class RecordingSender extends QueuedSender {
        final List<Boolean> changes = new ArrayList<>();

        @Override
        public void onConnectionClosed(boolean changed) {
            changes.add(changed);
        }
    }

    static void ping(RecordingSender sender, long roundTrip, long serverOffset) {
        new PingJob(roundTrip, serverOffset).execute(sender).blockingAwait();
    }

    @Test
    public void eachPingNarrowsTheClockRange() {
        RecordingSender sender = new RecordingSender();
        Storage storage = new Storage();
        sender.callback = storage;

        // Sent at 1000, server time 1300, received at 1400: server minus local lies in [-100, 300].
        ping(sender, 400, 300);
        assertEquals(-100, storage.minDelta);
        assertEquals(300, storage.maxDelta);
        // delta is the midpoint of the range: (-100 + 300) / 2 = 100.
        assertEquals(100, storage.delta());
        // The first sample marks the clock as synced.
        assertEquals(Boolean.TRUE, storage.syncedSubject.getValue());

        // Round trip 200 with offset 250 gives [50, 250], and its overlap with [-100, 300] is [50,
        // 250].
        ping(sender, 200, 250);
        assertEquals(50, storage.minDelta);
        assertEquals(250, storage.maxDelta);

        // The same sample again leaves [50, 250] unchanged, so the third flag is false.
        ping(sender, 200, 250);

        // A sample outside the known range replaces it.
        ping(sender, 10, 1000);
        assertEquals(990, storage.minDelta);
        assertEquals(1000, storage.maxDelta);

        assertEquals(List.of(true, true, false, true), sender.changes);
    }

    @Test
    public void senderWithoutTimeSyncIsLeftAlone() {
        RecordingSender sender = new RecordingSender();
        // With no callback set, the job makes no call on the sender.
        ping(sender, 400, 300);
        assertEquals(List.of(), sender.changes);
    }
}
