package operations

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import reactive.Operation

/**
 * Runs the operation next builds from the result of source, and ends with its result.
 */
class ChainedOperation(val source: Operation, val next: Function<in Any, out SingleSource<out Any>>, val kind: Int) : Operation() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        source.flatMap<Any> { next.apply(it) }.subscribe(observer)
    }
}
