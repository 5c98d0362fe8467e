package app.order

import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import order.Order
import payments.LocationRequest

/**
 * The scope of one order on screen: the order, the charge waiting to be announced, reload
 * requests, and the signal that the scope is closed.
 */
class OrderContext(@JvmField var order: Order) {
    @JvmField var pendingCharge: LocationRequest? = null
    @JvmField val reloads: PublishSubject<Order> = PublishSubject.create()
    @JvmField val closed: CompletableSubject = CompletableSubject.create()

    fun currentOrder(): Order = order

    fun pendingCharge(): LocationRequest? = pendingCharge

    /** Asks whoever loads the order to load it again. */
    fun reload() {
        reloads.onNext(order)
    }

    fun close() {
        closed.onComplete()
    }
}
