/*
 * Checks two selectors of ResultCallbackAdapter. Selector 0 passes a granted flag to a
 * ClickableBaseNode: false cancels every pending press, emitting one Cancel per press and clearing
 * the list, while true builds the indication node. Selector 1 delivers a ConfirmationResult to a
 * LauncherViewModel, which records it and clears the launched flag in its saved state.
 */
package app.flow.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.U_2;

import java.util.List;

import org.junit.Test;

import confirmation.ConfirmationResult;
import interaction.InteractionSourceRef;
import interaction.PressEvent;
import kotlin.Unit;
import launcher.LauncherViewModel;
import modifier.NodeBase;

public class ResultCallbackAdapterTest {

    private static ResultCallbackAdapter adapter(Object receiver, int selector) {
        // Builds the adapter with fixed metadata, so only the receiver and the selector vary.
        return new ResultCallbackAdapter(1, receiver, Object.class, "handle", "handle(Ljava/lang/Object;)V", 0, selector);
    }

    @Test
    public void deniedPressesAreCancelledAndGrantedOnesGetIndication() {
        InteractionSourceRef source = new InteractionSourceRef();
        ClickableBaseNode node = new ClickableBaseNode(source, s -> new NodeBase() { }, false, () -> Unit.INSTANCE);
        PressEvent first = new PressEvent(1L);
        PressEvent second = new PressEvent(2L);
        node.pressInteractions.add(first);
        node.pressInteractions.add(second);

        // Denied: each of the two pending presses yields one Cancel, emitted through the source.
        adapter(node, 0).invoke(false);

        List<Object> emitted = source.interactions.getReplayCache();
        assertEquals(2, emitted.size());
        assertEquals(0, node.pressInteractions.getSize());
        // The cancelled presses are compared as a set, so the order of emission does not matter.
        java.util.Set<PressEvent> cancelled = new java.util.HashSet<>();
        for (Object interaction : emitted) {
            cancelled.add(((PressEvent.Cancel) interaction).press);
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(first, second)), cancelled);

        // Granted: the node builds its indication node from its provider.
        adapter(node, 0).invoke(true);
        assertNotNull(node.indicationNode);
    }

    @Test
    public void launcherResultClearsTheLaunchedFlagAndReachesTheModel() {
        U_2 saved = new U_2();
        // The flag is set beforehand so the test can see that the result clears it.
        saved.set("key_has_launched", true);
        LauncherViewModel model = new LauncherViewModel(saved);
        ConfirmationResult result = new ConfirmationResult() { };

        adapter(model, 1).invoke(result);

        assertEquals(Boolean.FALSE, saved.a.get("key_has_launched"));
        // The result must be the first entry recorded by the model.
        assertSame(result, model.results.get(0));
    }
}
