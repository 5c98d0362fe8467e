/*
 * A Maybe that, on each subscription, maps the source's value with mapper; an empty source stays
 * empty.
 */
package values

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.functions.Function

/**
 * The value of source turned by mapper.
 */
class MappedValue(val source: Maybe<Any>, val mapper: Function<in Any, out Any>, val kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        // Each subscriber subscribes to the source anew.
        source.map<Any> { mapper.apply(it) }.subscribe(observer)
    }
}
