/*
 * Turns the single result of another Operation with a mapper, subscribing to source anew for each
 * observer.
 */
package operations

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function
import reactive.Operation

/**
 * The result of source turned by mapper.
 */
class MappedOperation(val source: Operation, val mapper: Function<in Any, out Any>, val kind: Int) : Operation() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        // A mapper that throws or returns null ends in onError, not a value.
        source.map<Any> { mapper.apply(it) }.subscribe(observer)
    }
}
