/*
 * Checks when SeeLaterOfferFragment asks for the offer sound to play or stop. It builds a screen
 * for each call, runs one state update and collects only the sound events that screen emits. The
 * same offer object passed twice shows that only the first screen for it plays.
 */
package driver.offer;

import static org.junit.Assert.assertEquals;

import app.base.Command;
import app.commands.OfferEvent;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import async.AbstractStopController;
import java.util.ArrayList;
import java.util.List;
import offers.DriverOffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ChatId;

@RunWith(RobolectricTestRunner.class)
public class SeeLaterOfferFragmentTest {

    /** The sound commands the screen sends when its accept state is shown. */
    private static List<Object> sounds(DriverOffer offer) {
        // Each call gets a new context, screen and list, so results from earlier calls do not mix
        // in.
        AppContext context = new AppContext(null);
        context.owner = new DriverSessionPresenter(new AbstractStopController());
        SeeLaterOfferFragment screen = new SeeLaterOfferFragment(context, offer, false);
        List<Object> sent = new ArrayList<>();
        // Only play and stop events are kept, so other commands do not affect the list comparison.
        screen.commands.subscribe(command -> {
            Enum<?> event = ((Command) command).event;
            if (event == OfferEvent.PLAY_SOUND || event == OfferEvent.STOP_SOUND) {
                sent.add(event);
            }
        });
        screen.updateOfferState();
        return sent;
    }

    @Test
    public void onlyTheFirstScreenOfAnOfferPlaysTheSoundWhileTheOfferIsOpen() {
        long now = System.currentTimeMillis();
        DriverOffer open = new DriverOffer(true, new ChatId("a"), now, now + 60_000L);
        assertEquals(List.of(OfferEvent.PLAY_SOUND), sounds(open));
        // A later screen for the same offer stays silent.
        assertEquals(List.of(), sounds(open));

        // An expiry one millisecond in the past gives stop.
        assertEquals(List.of(OfferEvent.STOP_SOUND), sounds(new DriverOffer(true, new ChatId("b"), now - 60_000L, now - 1L)));
        // Without an expiry the sound plays for 15 s after the offer was made.
        assertEquals(List.of(OfferEvent.PLAY_SOUND), sounds(new DriverOffer(true, new ChatId("c"), now - 5_000L, null)));
        // Made 20 s ago with no expiry, which is past the 15 s, so stop; the case above at 5 s
        // still plays.
        assertEquals(List.of(OfferEvent.STOP_SOUND), sounds(new DriverOffer(true, new ChatId("d"), now - 20_000L, null)));
    }
}
