package dispatch

import java.util.function.BinaryOperator

/**
 * Adds two counts.
 */
class MergeOp : BinaryOperator<Long> {
    override fun apply(first: Long, second: Long): Long = first + second
}
