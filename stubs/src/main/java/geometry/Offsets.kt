// Stand-in for Compose's Offset packing (shrunk name): axis 1 reads x (high 32 bits), axis 2 y (low 32 bits) of a packed offset.
package geometry

object Offsets {
    @JvmStatic
    fun project(axis: Int, packed: Long): Float =
        if (axis == 1) Float.fromBits((packed ushr 32).toInt()) else Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
