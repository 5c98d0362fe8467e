// Stand-in for RxJavaPlugins' assembly hooks under a short name: each new source passes through onAssembly.
package hooks

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import streams.ObservableStream

object Assembly {
    @JvmStatic fun onCompletable(source: Completable): Completable = RxJavaPlugins.onAssembly(source)

    @JvmStatic fun <T : Any> onSingle(source: Single<T>): Single<T> = RxJavaPlugins.onAssembly(source)

    @JvmStatic fun <T : Any> onMaybe(source: Maybe<T>): Maybe<T> = RxJavaPlugins.onAssembly(source)

    @JvmStatic fun onObservable(source: ObservableStream): ObservableStream = source
}
