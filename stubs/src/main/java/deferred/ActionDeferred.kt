// Stand-ins for RxJava's Completable.fromAction and Maybe.fromCallable under short names: run the action, or call the task, on each subscription.
package deferred

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.Callable

class ActionDeferred(@JvmField val action: Action, @JvmField val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromAction(action).subscribe(observer)
    }
}

class CallableDeferred(@JvmField val task: Callable<out Any?>, @JvmField val kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        Maybe.fromCallable<Any> { task.call() }.subscribe(observer)
    }
}
