// Stand-in for Compose's TextUnitType (short package): its raw type is its ordinal in the high word.
package unit

enum class TextSizeType {
    Unspecified, Sp, Em;

    val rawType: Long get() = ordinal.toLong() shl 32
}
