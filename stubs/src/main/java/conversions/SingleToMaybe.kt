// Stand-in for RxJava's SingleFlatMapMaybe under a short name: the Single's value is handed to a function giving a Maybe.
package conversions

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SingleToMaybe(@JvmField val source: Single<*>, @JvmField val step: Function<Any, MaybeSource<Any>>, @JvmField val kind: Int) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        (source as Single<Any>).flatMapMaybe { step.apply(it) }.subscribe(observer)
    }
}
