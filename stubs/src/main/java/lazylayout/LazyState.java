// Stand-in for Compose's LazyListState (lazy layout internals under a short name): its scroll position, with the range of item indices near it.
package lazylayout;

import compose.MutableValue;

public final class LazyState {
    public final Position position;

    public LazyState(Position position) {
        this.position = position;
    }

    /** The scroll position: rangeState holds the IntRange of the items around it. */
    public static final class Position {
        public final MutableValue rangeState;

        public Position(MutableValue rangeState) {
            this.rangeState = rangeState;
        }
    }
}
