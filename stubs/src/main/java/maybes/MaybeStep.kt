// Stand-ins for RxJava's Maybe operators under short names: MaybeStep flat-maps (kind 0), MaybeTransform maps (kind 1) or flat-maps (kind 0), SingleToMaybe flat-maps a Single into a Maybe (kind 1), EmptyMaybe completes empty.
package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import reactive.ValueMapper

class MaybeStep(@JvmField val source: Maybe<Any>, @JvmField val step: Any, @JvmField val kind: Int) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        source.flatMap { applyStep(step, it) as MaybeSource<Any> }.subscribe(observer)
    }
}

class MaybeTransform(@JvmField val source: Maybe<Any>, @JvmField val step: Any, @JvmField val kind: Int) : Maybe<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        if (kind == 1) source.map { applyStep(step, it)!! }.subscribe(observer)
        else source.flatMap { applyStep(step, it) as MaybeSource<Any> }.subscribe(observer)
    }
}

object EmptyMaybe {
    @JvmField val INSTANCE: Maybe<Any> = Maybe.empty()
}

/** Runs a step given as an RxJava Function or as a ValueMapper. */
@Suppress("UNCHECKED_CAST")
internal fun applyStep(step: Any, value: Any): Any? = when (step) {
    is ValueMapper<*, *> -> (step as ValueMapper<Any?, Any?>).apply(value)
    else -> (step as Function<Any, Any>).apply(value)
}
