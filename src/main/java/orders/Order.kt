package orders

import protocol.OrderState

/** An order and the state it is in. */
class Order(@JvmField val id: String, private val state: OrderState?) {
    fun getState(): OrderState? = state
}
