// Stand-ins for RxJava's Single, Maybe and Observable factories under short names, and an Observable that collects into a list.
package streams

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single

object SingleStream {
    @JvmStatic fun failed(error: Throwable): Single<Any> = Single.error(error)

    @JvmStatic fun of(value: Any): Single<Any> = Single.just(value)
}

object MaybeStream {
    @JvmStatic fun of(value: Any): Maybe<Any> = Maybe.just(value)
}

/** An Observable with the collect-to-list step its callers use. */
open class ObservableStream(private val source: Observable<Any>) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) = source.subscribe(observer)

    fun collectList(): Single<Any> = toList().map { it as Any }

    companion object {
        @JvmStatic fun fromItems(items: Iterable<Any?>): ObservableStream =
            ObservableStream(Observable.fromIterable(items.filterNotNull()))
    }
}
