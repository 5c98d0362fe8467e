// Stand-in for Compose's FlingBehavior (short package): how a scroll continues after the finger lifts (type only).
package gestures

interface FlingSpec
