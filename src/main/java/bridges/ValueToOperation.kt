package bridges

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import reactive.Operation

/**
 * Runs the operation next builds from the value of source; fails with NoSuchElementException when
 * source has no value.
 */
class ValueToOperation(val source: Maybe<Any>, val next: Function<in Any, out SingleSource<out Any>>, val kind: Int) : Operation() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        source.flatMapSingle<Any> { next.apply(it) }.toSingle().subscribe(observer)
    }
}
