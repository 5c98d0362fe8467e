package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * Each value of the source, passed through [mapper]; [kind] tells the building sites apart.
 */
class MappedObservable(
    private val source: ObservableSource<*>,
    private val mapper: Function<Any, Any>,
    @JvmField val kind: Int,
) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).map(mapper).subscribe(observer)
    }
}
