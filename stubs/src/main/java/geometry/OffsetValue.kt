// Stand-in for Compose's Offset (short package): x and y packed as two floats in one long.
package geometry

data class OffsetValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
