package rxobserve

import rxevent.Event

/**
 * Observes a single result: the subscription, then a value, an error or completion without a
 * value.
 */
interface EventObserver {
    fun onSubscribe(c: Event)

    fun onSuccess(o3: Any)

    fun onError(e: Throwable)

    fun onComplete()
}
