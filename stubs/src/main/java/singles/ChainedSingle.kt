// Stand-in for RxJava's SingleFlatMap (kind 0) and SingleMap (kind 1) under a short name.
package singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 0 uses RxJava's flatMap; any other kind uses map.
 */
class ChainedSingle(@JvmField val source: Single<*>, @JvmField val step: Function<Any, Any>, @JvmField val kind: Int) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = source as Single<Any>
        if (kind == 0) {
            upstream.flatMap { step.apply(it) as SingleSource<Any> }.subscribe(observer)
        } else {
            upstream.map { step.apply(it) }.subscribe(observer)
        }
    }
}
