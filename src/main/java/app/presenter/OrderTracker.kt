package app.presenter

/**
 * Follows the driver's orders for their screens: each order that is disposed, and each change of
 * one order (its status and what goes with it).
 */
class OrderTracker {
    @JvmField
    val disposed = Bj.h_2<Any>()

    @JvmField
    val changes = Bj.h_2<Any>()

    /** The orders disposed from now on. */
    fun updates(): bj.m_2 = disposed

    /** The changes of the order from now on. */
    fun actionQueue(order: Any?): bj.m_2 = y3.m_2.D(oj.c_2(changes, ej.i_2 { it === order }, 5))
}
