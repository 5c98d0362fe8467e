// Stand-in for Compose's ScrollableState (short package): the state a scroll gesture moves (type only).
package gestures

interface ScrollableStateHolder
