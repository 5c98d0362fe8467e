/*
 * Tests ViewFactoryFunction, where a kind number picks what invoke does. Kind 4 reacts to an
 * open-state change on an OpenableNode, and kind 9 asks a VisibilityTracker whether an ItemList
 * entry is visible. The first test wires up everything the open path touches: the callback, the
 * bring-into-view hook, the pin handle, the observer and the interaction source. The node runs on
 * an unconfined dispatcher, so its emissions land before the assertions run.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.flow.compose.OpenableNode;

import interaction.CloseInteraction;
import interaction.InteractionSourceRef;
import interaction.OpenInteraction;

import items.ItemList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

import pinning.PinHandle;

import state.OpenStateImpl;

import visibility.VisibilityTracker;

public class ViewFactoryFunctionTest {
    /**
     * Builds the function with fixed metadata, so only the receiver and the kind vary. The kind
     * number selects which behaviour invoke runs.
     */
    private static ViewFactoryFunction function(Object receiver, int kind) {
        return new ViewFactoryFunction(2, receiver, Object.class, "f", "", 0, kind);
    }

    @Test
    public void openingPinsTellsAndEmitsAndClosingUndoesItOnlyOnAChangeOfAnActiveNode() {
        // The unconfined dispatcher runs any launched coroutine in place, so the interactions
        // emitted on open and on close are already in the replay cache when the test reads it.
        OpenableNode node = new OpenableNode(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        List<Object> told = new ArrayList<>();
        node.onOpenChanged = open -> {
            told.add(open);
            return Unit.INSTANCE;
        };
        int[] broughtIntoView = {0};
        node.bringIntoView = () -> {
            broughtIntoView[0]++;
            return Unit.INSTANCE;
        };
        node.pinnable = new PinHandle();
        node.observer = new OpenableNode.OpenObserver();
        // openedNode points the node at itself, so after opening the test can compare the
        // observer's openedNode with node.
        node.openedNode = node;
        node.interactionSource = new InteractionSourceRef();
        ViewFactoryFunction change = function(node, 4);

        // A change from false to true opens the node: the callback gets true, bring-into-view runs
        // once, a pin is taken, the observer records the node and an OpenInteraction is stored.
        change.invoke(new OpenStateImpl(false), new OpenStateImpl(true));
        assertEquals(Arrays.asList(true), told);
        assertEquals(1, broughtIntoView[0]);
        assertTrue(node.pinHandle.isPinned());
        assertSame(node, node.observer.openedNode);
        OpenInteraction opened = node.openInteraction;
        assertTrue(opened != null);

        // True to true is no change, so nothing is told and told keeps its single entry.
        change.invoke(new OpenStateImpl(true), new OpenStateImpl(true));
        assertEquals(1, told.size());

        // Closing undoes each opening step. The last emitted interaction is a CloseInteraction
        // that refers to the stored open interaction, and there are two invalidations, one for
        // each real change.
        change.invoke(new OpenStateImpl(true), new OpenStateImpl(false));
        assertEquals(Arrays.asList(true, false), told);
        assertFalse(node.pinnable.isPinned());
        assertNull(node.pinHandle);
        assertNull(node.observer.openedNode);
        assertNull(node.openInteraction);
        List<Object> emitted = node.interactionSource.interactions.getReplayCache();
        assertSame(opened, ((CloseInteraction) emitted.get(emitted.size() - 1)).open);
        assertEquals(2, node.invalidations);

        // Once the node is inactive, even a real change is ignored, so told keeps its two entries.
        node.isActive = false;
        change.invoke(new OpenStateImpl(false), new OpenStateImpl(true));
        assertEquals(2, told.size());
    }

    @Test
    public void otherKindsReportAnItemVisibleOnlyWhenNotHiddenAndVisible() {
        ItemList list = new ItemList(Arrays.asList(() -> true, () -> false, () -> true));
        list.hidden.add(2);
        VisibilityTracker tracker = new VisibilityTracker();
        ViewFactoryFunction visible = function(tracker, 9);
        // Item 0's supplier returns true and index 0 is not hidden, so the item is visible and the
        // tracker records true.
        assertEquals(true, visible.invoke(list, 0));
        assertTrue(tracker.isVisible);
        // The non-integer index 1.7 yields false as well.
        assertEquals(false, visible.invoke(list, 1.7));
        // Item 2's supplier returns true, but index 2 is hidden, so the result is false and the
        // tracker flips to false.
        assertEquals(false, visible.invoke(list, 2));
        assertFalse(tracker.isVisible);
    }
}
