/*
 * Builds IncomingOfferFragment screens over hand-made DriverOffer values and reads the commands
 * each screen emits to check the accept state it shows and the sound it asks for. Every command
 * from every screen lands in one shared list, so the helpers scan it from the end to find the
 * latest state or sound event. The cases are an offer open in its time window, one the driver
 * accepted, one another driver took, and one past its expiry.
 */
package driver.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.base.Command;
import app.commands.OfferEvent;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import async.AbstractStopController;
import events.OfferAcceptState;
import java.util.ArrayList;
import java.util.List;
import offers.DriverOffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ChatId;

@RunWith(RobolectricTestRunner.class)
public class IncomingOfferFragmentTest {
    /**
     * Shared by all screens this test builds; later screens append after earlier ones, which is
     * why both helpers read backwards.
     */
    private final List<Object> sent = new ArrayList<>();

    private IncomingOfferFragment screen(DriverOffer offer) {
        // The context gets a session presenter as its owner before the screen is built, and the
        // subscription is made before any update so no command is missed.
        AppContext context = new AppContext(null);
        context.owner = new DriverSessionPresenter(new AbstractStopController());
        IncomingOfferFragment screen = new IncomingOfferFragment(context, offer);
        screen.commands.subscribe(sent::add);
        return screen;
    }

    /** The accept state last shown. */
    private OfferAcceptState shown() {
        for (int i = sent.size() - 1; i >= 0; i--) {
            // The accept state arrives wrapped: an outer command whose payload is an inner command
            // whose payload is the OfferAcceptState.
            Object payload = ((Command) sent.get(i)).payload;
            if (payload instanceof Command && ((Command) payload).payload instanceof OfferAcceptState) {
                return (OfferAcceptState) ((Command) payload).payload;
            }
        }
        throw new AssertionError("no accept state shown");
    }

    /**
     * Returns the newest play or stop sound event, or null when no screen has asked for either.
     */
    private Enum<?> lastSound() {
        for (int i = sent.size() - 1; i >= 0; i--) {
            Enum<?> event = ((Command) sent.get(i)).event;
            if (event == OfferEvent.PLAY_SOUND || event == OfferEvent.STOP_SOUND) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void acceptIsOfferedInTheWindowUntilTheDriverAccepts() {
        long now = System.currentTimeMillis();
        // The window runs from one second ago to a minute ahead, so the current time lies inside
        // it.
        IncomingOfferFragment open = screen(new DriverOffer(true, new ChatId("a"), now - 1_000L, now + 60_000L));
        open.updateOfferState();
        assertTrue(shown().showAccept && shown().showAcceptActive);
        assertFalse(shown().showExpired);
        assertEquals(OfferEvent.PLAY_SOUND, lastSound());

        open.offerAccepted = true;
        open.updateOfferState();
        assertFalse(shown().showAccept);
        assertTrue(shown().accepted);
        assertEquals(OfferEvent.STOP_SOUND, lastSound());

        // A taken offer still shows accept, but not as active, and the sound is stopped.
        DriverOffer taken = new DriverOffer(true, new ChatId("b"), now - 1_000L, now + 60_000L);
        taken.taken = true;
        screen(taken).updateOfferState();
        assertTrue(shown().showAccept);
        assertFalse(shown().showAcceptActive);
        assertEquals(OfferEvent.STOP_SOUND, lastSound());

        // The window ended a millisecond ago, so expired is shown and accept is not.
        screen(new DriverOffer(true, new ChatId("c"), now - 60_000L, now - 1L)).updateOfferState();
        assertTrue(shown().showExpired);
        assertFalse(shown().showAccept);
    }
}
