package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The values of the source that pass [predicate]; [kind] tells the building sites apart.
 */
class FilteredObservable(
    private val source: ObservableSource<*>,
    private val predicate: Predicate<Any>,
    @JvmField val kind: Int,
) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.wrap(source as ObservableSource<Any>).filter(predicate).subscribe(observer)
    }
}
