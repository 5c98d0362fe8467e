/*
 * Covers three kinds of deferred action around scrolling into view and composition traces. Kind 1
 * resumes pending reveal requests, and kind 3 computes where a node's bounds will sit after
 * scrolling. Other kinds, such as 5, build a list of trace frames for a group anchor.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ui.handlers.RevealRequest;
import app.ui.handlers.ScrollIntoViewNode;
import app.ui.handlers.ScrollResult;
import app.ui.handlers.ScrollSettings;

import app.layout2.ComposeStackTraceFrame;

import changes.ChangeTrace;

import geometry.Bounds;

import java.util.Arrays;
import java.util.List;

import runtime.GroupAnchor;
import runtime.SlotCursor;

import nodes.NodeCoordinates;

import requests.ScrollRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {

    /**
     * A continuation that only notes it was resumed, so the test can see which reveal requests
     * kind 1 completed.
     */
    private static final class Resumed implements Continuation<Object> {
        boolean resumed;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed = true;
        }
    }

    @Test
    public void kind1ResumesTheVisibleRequestsFromTheEndAndStopsAtOneOutOfView() {
        ScrollIntoViewNode node = new ScrollIntoViewNode(distance -> Unit.INSTANCE);
        // Width 100 is packed in the high 32 bits and height 200 in the low 32 bits.
        node.viewportSize = (100L << 32) | 200L;
        Resumed hidden = new Resumed();
        Resumed visible = new Resumed();
        Resumed unbounded = new Resumed();
        node.requests.items.content[0] = new RevealRequest(() -> new Bounds(0f, 250f, 50f, 300f), hidden);
        node.requests.items.content[1] = new RevealRequest(() -> new Bounds(0f, 10f, 50f, 60f), visible);
        node.requests.items.content[2] = new RevealRequest(() -> null, unbounded);
        // The queue is walked from its end, index 2 first.
        node.requests.items.size = 3;
        ScrollResult result = new ScrollResult();

        // Kind 1 takes the node, a result to fill with the remaining scroll target, and the
        // settings.
        new DeferredAction(node, result, new ScrollSettings(true), 1).invoke();

        assertTrue(unbounded.resumed);
        assertTrue(visible.resumed);
        assertFalse(hidden.resumed);
        // The hidden request ends at 300, so it stays queued, 100 past the viewport's height of
        // 200.
        assertEquals(1, node.requests.items.size);
        // The request left in the queue still needs a scroll of 100 down.
        assertEquals(100f, result.target, 0f);
    }

    @Test
    public void kind3GivesTheBoundsWhereTheyWillBeOnceScrolledAndNeedsAPlacedViewport() {
        ScrollIntoViewNode node = new ScrollIntoViewNode(distance -> Unit.INSTANCE);
        ScrollRequester requester = new ScrollRequester(node);
        // A 50x50 node placed at y 250, below a 100x200 viewport.
        NodeCoordinates coordinates = new NodeCoordinates((long) Float.floatToRawIntBits(250f), (50L << 32) | 50L);

        // With no viewport size yet, kind 3 can't place the bounds and throws.
        assertThrows(IllegalStateException.class, () -> new DeferredAction(requester, coordinates, (bounds.BoundsProvider) () -> null, 3).invoke());

        node.viewportSize = (100L << 32) | 200L;
        Bounds shifted = (Bounds) new DeferredAction(requester, coordinates, (bounds.BoundsProvider) () -> null, 3).invoke();
        // The node's 50-unit box at 250 to 300 shifts up by 100 so its bottom meets the viewport's
        // 200, giving 150 to 200.
        assertEquals(150f, shifted.top, 0f);
        assertEquals(200f, shifted.bottom, 0f);
    }

    @Test
    public void otherKindsMoveToTheAnchorAndGiveTheGroupFramesThenTheTraceHeadedByTheirOffset() {
        // The second array gives group 1 the offset 7 that keys the trace lookup below.
        SlotCursor cursor = new SlotCursor(new Object[] {"root", "child"}, new Integer[] {null, 7});
        ChangeTrace trace = new ChangeTrace();
        // Frames are stored under that offset, 7.
        trace.frames.put(7, Arrays.asList(new ComposeStackTraceFrame("call", null), new ComposeStackTraceFrame("caller", 3)));

        List frames = (List) new DeferredAction(new GroupAnchor(1), cursor, trace, 5).invoke();

        // The cursor is left at the anchor's group.
        assertEquals(1, cursor.currentGroup);
        // One frame for the group is followed by the trace's two.
        assertEquals(3, frames.size());
        assertEquals("child", ((ComposeStackTraceFrame) frames.get(0)).sourceInfo);
        // The trace's head frame is replaced by one that carries only the group's offset.
        assertEquals(null, ((ComposeStackTraceFrame) frames.get(1)).sourceInfo);
        assertEquals(Integer.valueOf(7), ((ComposeStackTraceFrame) frames.get(1)).offset);
        assertEquals("caller", ((ComposeStackTraceFrame) frames.get(2)).sourceInfo);
    }
}
