package connection

import app.errors.ErrorReporter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import java.util.function.Function

/**
 * A sender's connection (ControllerFactory kind 15): opening it runs the sender's items as they
 * come, one after another on scheduler, each opened into its work by opener; a failure is reported
 * to errorReporter (when there is one) and ends the connection with that failure.
 */
class SenderConnection(
    @JvmField val items: Observable<*>,
    @JvmField val scheduler: Scheduler,
    @JvmField val opener: Function<Any?, Any?>,
    @JvmField val errorReporter: ErrorReporter?,
) : ConnectionSource {

    override fun openConnection(): bj.a_2 {
        val run = items.observeOn(scheduler)
            .concatMapCompletable { item -> work(opener.apply(item)) }
            .doOnError { error -> errorReporter?.report(error) }
        return object : bj.a_2() {
            override fun subscribeActual(observer: CompletableObserver) {
                run.subscribe(observer)
            }
        }
    }

    /** An item's work as a Completable: a stream's end, or the completable itself. */
    private fun work(opened: Any?): CompletableSource =
        if (opened is ObservableSource<*>) Completable.fromObservable(opened) else opened as CompletableSource
}
