package rxrefs

import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference
import rxevent.Event

object EventRefs {
    /**
     * Sets the subscription once. A second one is disposed and reported, as RxJava does.
     */
    @JvmStatic
    fun setOnce(field: AtomicReference<Event?>, event: Event): Boolean {
        if (!field.compareAndSet(null, event)) {
            event.dispose()
            RxJavaPlugins.onError(ProtocolViolationException("Disposable already set!"))
            return false
        }
        return true
    }
}
