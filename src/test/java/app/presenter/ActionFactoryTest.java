/*
 * Checks that ActionFactory, chosen by kind, builds the message for that screen from an event and
 * a payload. Kinds 4, 0 and 22 give channel, contact-search and offer commands. Kind 25 reads a
 * value from a ValueStore. A kind given an event of another screen's type throws
 * ClassCastException.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.commands.ChannelsCommand;
import app.commands.ChannelsEvent;
import app.commands.ContactSearchCommand;
import app.commands.ContactSearchEvent;
import dispatch.DispatchEvent;
import dispatch.DispatchType;
import org.junit.Test;
import storage.ValueStore;

public class ActionFactoryTest {

    @Test
    public void kindSelectsTheMessageBuilt() {
        // Kind 4 builds a ChannelsCommand that keeps the given event and payload as they are.
        Object channels = new ActionFactory(4).apply(ChannelsEvent.SHOW_CHANNELS, "state");
        assertTrue(channels instanceof ChannelsCommand);
        assertSame(ChannelsEvent.SHOW_CHANNELS, ((ChannelsCommand) channels).event);
        assertEquals("state", ((ChannelsCommand) channels).payload);

        // Kind 0 builds a ContactSearchCommand; here the payload is a boolean.
        Object search = new ActionFactory(0).apply(ContactSearchEvent.SHOW_PROGRESS, true);
        assertTrue(search instanceof ContactSearchCommand);
        // The offer screens (21 incoming, 22 see later) send OfferEvents.
        assertTrue(new ActionFactory(22).apply(app.commands.OfferEvent.PLAY_SOUND, null) instanceof app.commands.OfferCommand);

        ValueStore store = new ValueStore();
        store.write("key", 7);
        // Kind 25 treats its arguments as a store and a key and returns the stored value, 7.
        assertEquals(7, new ActionFactory(25).apply(store, "key"));
        // A key that was never written gives null rather than an error.
        assertEquals(null, new ActionFactory(25).apply(store, "other"));
    }

    @Test(expected = ClassCastException.class)
    public void aKeyOfAnotherScreenIsRejected() {
        // Kind 4 casts its first argument to its own event type, so a ContactSearchEvent fails
        // with ClassCastException.
        new ActionFactory(4).apply(ContactSearchEvent.SHOW_PROGRESS, null);
    }
}
