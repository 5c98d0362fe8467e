// Stand-in for Compose's Size (under app.compose.geometry): a width and a height packed as two floats in one Long.
package app.compose.geometry

class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        /** Empty when the width or the height is not above zero. */
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean {
            val width = java.lang.Float.intBitsToFloat((packedValue ushr 32).toInt())
            val height = java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())
            return width <= 0f || height <= 0f
        }
    }
}
