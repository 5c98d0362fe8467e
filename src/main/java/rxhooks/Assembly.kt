/*
 * Each method returns whatever RxJava's installed assembly hook makes of the given source; with no
 * hook set, that is the source itself, so callers must use the returned object.
 */
package rxhooks

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import reactive.Operation

/**
 * Passes each newly built operation and value source through RxJava's assembly hook.
 */
object Assembly {
    /**
     * The hook's result is cast back to Operation, so a hook must return an Operation here.
     */
    @JvmStatic
    fun onOperation(operation: Operation): Operation = RxJavaPlugins.onAssembly(operation) as Operation

    @JvmStatic
    fun onDeferred(source: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.core.Completable = RxJavaPlugins.onAssembly(source)

    @JvmStatic
    fun onDeferred(source: Maybe<Any>): Maybe<Any> = RxJavaPlugins.onAssembly(source)

    @JvmStatic
    fun onValueSource(source: Maybe<Any>): Maybe<Any> = RxJavaPlugins.onAssembly(source)
}
