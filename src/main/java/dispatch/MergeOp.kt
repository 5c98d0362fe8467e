/*
 * Sums two Long counts; a null or non-Long argument throws.
 */
package dispatch

import java.util.function.BinaryOperator

/**
 * Adds two counts (Longs).
 */
class MergeOp : BinaryOperator<Any?> {
    override fun apply(first: Any?, second: Any?): Any? = (first as Long) + (second as Long)
}
