package operators

import app.stream.EventStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * The source's values through the function, by kind: 3 maps each value, 4 maps each value to a
 * stream and merges those streams, 5 keeps the values the function answers true for (a filter;
 * app.operators.OperatorStream is this class under a second name).
 */
class OperatorStream(@JvmField val source: Any, @JvmField val function: ej.h_2, @JvmField val kind: Int) : EventStream() {
    override fun subscribeActual(observer: Observer<in Any>) {
        @Suppress("UNCHECKED_CAST")
        val upstream: Observable<Any> = when (source) {
            is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>)
            else -> Single.wrap(source as SingleSource<Any>).toObservable()
        }
        val result: Observable<Any> = when (kind) {
            3 -> upstream.map { function.apply(it) }
            4 -> upstream.flatMap { value ->
                @Suppress("UNCHECKED_CAST")
                when (val mapped = function.apply(value)) {
                    is ObservableSource<*> -> mapped as ObservableSource<Any>
                    else -> Single.wrap(mapped as SingleSource<Any>).toObservable()
                }
            }
            5 -> upstream.filter { java.lang.Boolean.TRUE == function.apply(it) }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        result.subscribe(observer)
    }
}
