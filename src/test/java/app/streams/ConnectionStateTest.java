/*
 * Checks that connection messages pushed into the hub reach ConnectionState through a DataStore
 * and ConnectionRepository, and that its subject holds only the latest one as an Optional. A reset
 * empties that Optional, and later messages fill it again without bringing back the older ones.
 */
package app.streams;

import static org.junit.Assert.assertEquals;

import app.messages.MessageHub;
import app.model2.ConnectionInfo;
import app.repository.ConnectionRepository;
import app.reset.ResetNotifier;
import app.store.DataStore;

import java.util.Optional;

import org.junit.Test;

public class ConnectionStateTest {

    @Test
    public void keepsLatestConnectionUntilReset() {
        MessageHub hub = new MessageHub();
        ResetNotifier resets = new ResetNotifier();
        ConnectionState state = new ConnectionState(new ConnectionRepository(new DataStore(hub)), resets);
        ConnectionInfo first = new ConnectionInfo();
        ConnectionInfo second = new ConnectionInfo();

        hub.connections.onNext(first);
        hub.connections.onNext(second);
        // Two pushes in a row leave only the second in the subject's current value.
        assertEquals(Optional.of(second), state.updates.subject.getValue());

        resets.reset();
        assertEquals(Optional.empty(), state.updates.subject.getValue());

        hub.connections.onNext(first);
        assertEquals(Optional.of(first), state.updates.subject.getValue());
    }
}
