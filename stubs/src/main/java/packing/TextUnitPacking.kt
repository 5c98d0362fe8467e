// Stand-in for Compose's TextUnit packing: the unit type in the high word, the float's bits in the low word.
package packing

object TextUnitPacking {
    @JvmStatic
    fun pack(value: Float, rawType: Long): Long = rawType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
