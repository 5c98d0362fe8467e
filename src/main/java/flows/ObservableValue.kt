package flows

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import streams.Flow
import streams.Pipeline
import streams.ResultSingle

/**
 * Results that are known at once, and steps passed through RxJava's assembly hook.
 */
object ObservableValue {
    /** A result done with the given value. */
    @JvmStatic
    fun just(value: Any): ResultSingle = ResultSingle.of(Single.just(value))

    /** The step, passed through RxJava's assembly hook. */
    @JvmStatic
    fun wrap(step: CompletableSource): Pipeline = Pipeline.from(RxJavaPlugins.onAssembly(Completable.wrap(step)))

    /** The deferred value, passed through RxJava's assembly hook. */
    @JvmStatic
    fun defer(source: SingleSource<Any>): Flow = Flow.from(RxJavaPlugins.onAssembly(Single.wrap(source)))
}
