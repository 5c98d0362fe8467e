package operations

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Supplier
import reactive.Operation

/**
 * Ends with the value supplier gives when it is subscribed to.
 */
class SuppliedOperation(val supplier: Supplier<out Any>, val kind: Int) : Operation() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.fromSupplier<Any> { supplier.get() }.subscribe(observer)
    }
}
