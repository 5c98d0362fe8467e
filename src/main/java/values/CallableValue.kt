package values

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import java.util.concurrent.Callable

/**
 * The value callable returns when subscribed to; none when it returns null.
 */
class CallableValue(val callable: Callable<out Any>, val kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        Maybe.fromCallable<Any> { callable.call() }.subscribe(observer)
    }
}
