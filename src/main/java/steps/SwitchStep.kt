package steps

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import loaders.EntryLoader

/** A step after a load, by kind; kind 19 keeps the loaded value for the entry in the loader and passes it on. */
class SwitchStep(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) : Function<Any, MaybeSource<Any>> {
    override fun apply(value: Any): MaybeSource<Any> = when (kind) {
        19 -> {
            (owner as EntryLoader).loaded[arg] = value
            Maybe.just(value)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
