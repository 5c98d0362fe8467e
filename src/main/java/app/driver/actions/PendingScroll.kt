/*
 * Holds a pending scroll target: run forwards scrollTo to consumer only when it differs from
 * SwipeController.NONE, so a request whose target is still NONE does nothing.
 */
package app.driver.actions

import items.SwipeTarget
import kotlin.jvm.functions.Function1

/**
 * Scroll request that is handed to [consumer] when run, unless no target is set.
 */
class PendingScroll(val consumer: Function1<SwipeTarget, Unit>) : Runnable {
    var scrollTo: SwipeTarget = SwipeController.NONE

    override fun run() {
        if (scrollTo != SwipeController.NONE) {
            consumer(scrollTo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PendingScroll) {
            return false
        }
        if (scrollTo != other.scrollTo) {
            return false
        }
        if (consumer != other.consumer) {
            return false
        }
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal requests hash alike.
     */
    override fun hashCode() = scrollTo.hashCode().times(31) + consumer.hashCode()

    override fun toString() = "PendingScroll(scrollTo=$scrollTo, consumer=$consumer)"
}
