/*
 * Checks that ConfigStreams mirrors two sources into subjects holding Optionals. Each hub update
 * fills hubStates with the update and storeStates with the store's current account. A reset from
 * ResetNotifier puts both back to empty.
 */
package app.streams;

import static org.junit.Assert.assertEquals;

import app.messages.MessageHub;
import app.repository.Repository;
import app.reset.ResetNotifier;
import app.store.DataStore;

import java.util.Optional;

import org.junit.Test;

public class ConfigStreamsTest {

    @Test
    public void hubUpdatesFillBothStatesAndResetEmptiesThem() {
        MessageHub hub = new MessageHub();
        DataStore store = new DataStore(hub);
        ResetNotifier resets = new ResetNotifier();
        ConfigStreams streams = new ConfigStreams(new Repository(store), resets);
        Object account = new api.Account();

        // The account is set before the hub emits, since storeStates is expected to hold it after
        // the update.
        store.state.account = account;
        hub.updates.onNext("update");
        assertEquals(Optional.of("update"), streams.hubStates.subject.getValue());
        assertEquals(Optional.of(account), streams.storeStates.subject.getValue());

        // A reset empties both subjects whatever they held.
        resets.reset();
        assertEquals(Optional.empty(), streams.hubStates.subject.getValue());
        assertEquals(Optional.empty(), streams.storeStates.subject.getValue());
    }
}
