// Stand-in for Compose's TextUnit (short package): a packed size and unit.
package unit

import packing.TextUnitPacking

data class TextSize(val packedValue: Long) {
    val packed: Long get() = packedValue

    companion object {
        @JvmField
        val unspecified: Long = TextUnitPacking.pack(Float.NaN, TextSizeType.Unspecified.rawType)
    }
}
