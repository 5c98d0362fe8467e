package app.util

/**
 * Two values handed on together (Kotlin's pair, Va.a_2, is one).
 */
open class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?) {
    override fun equals(other: Any?): Boolean =
        other is ValuePair && first == other.first && second == other.second

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"
}
