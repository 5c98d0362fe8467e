/*
 * Bundles several unrelated deferred computations into one Function0. The kind field picks the
 * branch that invoke runs, and the three state slots hold that branch's inputs, which are cast on
 * every call. The branches measure a list child's width, settle a scroll node's reveal requests,
 * build a lazy-list item provider, and compute reveal bounds for a requester. They also
 * temporarily swap a composer's change writer and reader, or assemble stack trace frames from a
 * slot cursor. Nothing is cached between calls, so each invoke reads the current state of the
 * objects it was given.
 */
package app.layout;

import collection.IntToIntMap;

import app.wrapper.RangeKeyIndex;

import app.ui.handlers.RequestQueue;
import app.ui.handlers.RevealRequest;
import app.ui.handlers.ScrollIntoViewNode;
import app.ui.handlers.ScrollResult;
import app.ui.handlers.ScrollSettings;

import nodes.NodeCoordinates;

import compose.MutableValue;

import runtime.ComposerState;
import runtime.GroupAnchor;
import runtime.GroupIntervals;
import runtime.GroupReader;
import runtime.SlotCursor;
import runtime.ValueState;

import changes.ChangeBuffer;
import changes.ChangeTrace;
import changes.ChangeWriter;

import bounds.BoundsProvider;
import checks.StateChecks;
import geometry.Bounds;
import lazylayout.IntervalContent;
import lazylayout.ItemContent;
import lazylayout.ItemProvider;
import lazylayout.LazyState;
import requests.ScrollRequester;
import app.layout2.ComposeStackTraceFrame;
import unit.PackedSize;
import vector.ObjectVector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 4 pick a numbered case, and any other value runs
     * the stack-frame branch.
     */
    public final int kind;
    /**
     * The slots are untyped and each branch casts them to its own expected types. Objects that
     * don't match the kind fail with ClassCastException when invoke runs, not at construction.
     */
    public final Object state1;
    public final Object state2;
    public final Object state3;

    /**
     * Fixes kind to 4 so invoke takes the change-buffer branch; the intervals argument is not
     * stored.
     */
    public DeferredAction(ComposerState composer, ChangeBuffer buffer, GroupReader reader, GroupIntervals intervals) {
        this.kind = 4;
        this.state1 = composer;
        this.state2 = buffer;
        this.state3 = reader;
    }

    @Override
    public final Object invoke() {
        boolean once = true;
        switch (this.kind) {
            case 0:
                // Kind 0 returns a boxed Integer width. An explicit positive layout width wins;
                // for example, MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so those
                // views go through measurement instead.
                final View view = (View) this.state2;
                final RecyclerView recyclerView = (RecyclerView) this.state3;
                int width;
                if (view.getLayoutParams().width > 0) {
                    width = view.getLayoutParams().width;
                } else {
                    // Mode 0 is MeasureSpec.UNSPECIFIED, so the list's width and height are only
                    // hints and the view may report a larger size. Laying out at the origin is
                    // needed because getWidth reflects the laid-out frame, not the measured size.
                    view.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 0), View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    width = view.getWidth();
                }
                return width;
            case 1:
                // Kind 1 settles a scroll node's queued reveal requests, updates its
                // pending-reveal flag, and then writes the new scroll target into the caller's
                // result holder.
                final ScrollIntoViewNode node = (ScrollIntoViewNode) this.state1;
                final ScrollResult result = (ScrollResult) this.state2;
                final ScrollSettings settings = (ScrollSettings) this.state3;
                final RequestQueue queue = node.requests;
                // resume every pending request whose bounds are already fully visible
                do {
                    final ObjectVector items = queue.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // Only the tail element is examined on each pass, and null bounds count as
                    // visible, so that request is resumed too. The walk stops at the first tail
                    // request still not fully visible, even if earlier entries would be.
                    final Bounds bounds = (Bounds) ((RevealRequest) items.content[size]).bounds.invoke();
                    if (bounds == null ? false : !node.isFullyVisible(bounds, node.viewportSize)) {
                        break;
                    }
                    // The request is removed before its continuation is resumed, so resumed code
                    // sees a queue that no longer contains it.
                    final ObjectVector remaining = queue.items;
                    ((RevealRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                while (true);
                // The flag is cleared only when focused bounds exist and lie fully inside the
                // viewport; with no focused bounds it stays set.
                final boolean pending = node.pendingReveal;
                if (pending) {
                    final Bounds focused = node.focusedBounds();
                    boolean visible;
                    if (focused != null) {
                        visible = (node.isFullyVisible(focused, node.viewportSize) && once);
                    } else {
                        visible = false;
                    }
                    if (visible) {
                        node.pendingReveal = false;
                    }
                }
                // computeTarget runs after the queue and flag are updated, so it sees the settled
                // state.
                result.target = ScrollIntoViewNode.computeTarget(node, settings);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 reads the interval content and the visible range from their state holders
                // at call time, so every invoke yields a fresh provider built from the current
                // values.
                final ValueState valueState = (ValueState) this.state1;
                final LazyState lazyState = (LazyState) this.state2;
                final ItemContent content = (ItemContent) this.state3;
                final IntervalContent intervals = (IntervalContent) valueState.getValue();
                return new ItemProvider(lazyState, intervals, content, new RangeKeyIndex((IntRange) ((MutableValue) lazyState.position.rangeState).getValue(), intervals));
            case 3:
                final ScrollRequester requester = (ScrollRequester) this.state1;
                // Kind 3 returns null when the requester has no local bounds. Otherwise it returns
                // the rect translated by the scroll node's reveal offset after that offset is
                // XORed with the mask.
                final Bounds rect = ScrollRequester.localBounds(requester, (NodeCoordinates) this.state2, (BoundsProvider) this.state3);
                Bounds shifted = null;
                if (rect != null) {
                    final ScrollIntoViewNode scrollNode = requester.scroller;
                    // A zero packed viewport size is reported through illegalState before any
                    // reveal offset is computed from it.
                    if (PackedSize.isEqual(scrollNode.viewportSize, 0L)) {
                        StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    shifted = rect.translate(scrollNode.offsetToReveal(rect, scrollNode.viewportSize) ^ 0x8000000080000000L);
                }
                return shifted;
            case 4:
                // Kind 4 swaps in the given buffer, reader and cleared count tables, each guarded
                // by its own finally. The restores run innermost first: writer.active, then reader
                // and counts, then the buffer.
                final ComposerState composer = (ComposerState) this.state1;
                final ChangeBuffer buffer = (ChangeBuffer) this.state2;
                final GroupReader reader = (GroupReader) this.state3;
                final ChangeWriter writer = composer.changeWriter;
                final ChangeBuffer previousBuffer = writer.buffer;
                try {
                    writer.buffer = buffer;
                    final GroupReader previousReader = composer.reader;
                    final int[] previousCounts = composer.nodeCounts;
                    final IntToIntMap previousVirtualCounts = composer.virtualNodeCounts;
                    // The count tables are nulled rather than replaced, and the saved references
                    // are put back in the finally below.
                    composer.nodeCounts = null;
                    composer.virtualNodeCounts = null;
                    try {
                        composer.reader = reader;
                        final boolean previousActive = writer.active;
                        try {
                            writer.active = false;
                            // always fails here; the state swapped above is restored on the way out
                            throw null;
                        }
                        finally {
                            writer.active = previousActive;
                        }
                    }
                    finally {
                        composer.reader = previousReader;
                        composer.nodeCounts = previousCounts;
                        composer.virtualNodeCounts = previousVirtualCounts;
                    }
                }
                finally {
                    writer.buffer = previousBuffer;
                }
            // Kind 4 never reaches this label: its body ends in a throw, so the finally blocks run
            // and the exception propagates.
            default:
                // With an anchor, the cursor first moves to that group by advancing the difference
                // between the anchor's index and the current group. A null anchor leaves the
                // cursor where it is.
                final GroupAnchor anchor = (GroupAnchor) this.state1;
                final SlotCursor cursor = (SlotCursor) this.state2;
                final ChangeTrace trace = (ChangeTrace) this.state3;
                if (anchor != null) {
                    cursor.advanceBy(cursor.indexOf(anchor) - cursor.currentGroup);
                }
                // Frames are gathered from the cursor's current group, and the offset of the last
                // frame, if there is one, keys the lookup of trace frames.
                final List frames = android.support.v4.media.session.a_2.e(cursor, null, cursor.currentGroup, null);
                final ComposeStackTraceFrame last = (ComposeStackTraceFrame) CollectionsKt.lastOrNull(frames);
                Integer offset = null;
                if (last != null) {
                    offset = last.offset;
                }
                final List traceFrames = trace.framesFor(offset);
                List sourceText;
                // When an offset exists and the trace is non-empty, the first trace frame is
                // replaced by a frame carrying only that offset. Example: cursor frames [A, B]
                // with B.offset 12 and trace [T1, T2, T3] give [A, B, (null, 12), T2, T3].
                if (offset != null && !traceFrames.isEmpty()) {
                    final ComposeStackTraceFrame first = (ComposeStackTraceFrame) CollectionsKt.first(traceFrames);
                    final List rest = CollectionsKt.drop((Iterable) traceFrames, 1);
                    final List head = kotlin.collections.x_2.b(new ComposeStackTraceFrame(null, offset));
                    sourceText = CollectionsKt.plus((Collection) head, (Iterable) rest);
                }
                else {
                    sourceText = traceFrames;
                }
                return CollectionsKt.plus((Collection) frames, (Iterable) sourceText);
        }
    }

    public DeferredAction(Object state1, Object state2, Object state3, int kind) {
        this.kind = kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }
}
