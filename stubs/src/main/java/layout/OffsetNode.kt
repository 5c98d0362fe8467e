// Stand-in for Compose's offset modifier node (shrunk name): x and y offsets in dp, mirrored for right-to-left when rtlAware.
package layout

class OffsetNode(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField val rtlAware: Boolean)
