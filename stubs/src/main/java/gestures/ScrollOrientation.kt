// Stand-in for Compose's scroll Orientation (short package).
package gestures

enum class ScrollOrientation { Vertical, Horizontal }
