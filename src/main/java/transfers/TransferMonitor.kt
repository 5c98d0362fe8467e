package transfers

import orders.Order

/** Watches a set of orders while it holds any. */
class OrderMonitor {
    @JvmField val items: MutableSet<Order> = LinkedHashSet()
    @JvmField var running = false

    fun add(order: Order) {
        items.add(order)
        running = true
    }

    fun stop() {
        running = false
    }
}

/** The two monitors orders being transferred are watched by. */
class TransferMonitor(@JvmField val primary: OrderMonitor, @JvmField val secondary: OrderMonitor)
