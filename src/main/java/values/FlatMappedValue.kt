package values

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/**
 * The value of the source next builds from the value of source.
 */
class FlatMappedValue(val source: Maybe<Any>, val next: Function<in Any, out MaybeSource<out Any>>, val kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        source.flatMap<Any> { next.apply(it) }.subscribe(observer)
    }
}
