// Stand-in for RxJava's MaybeObserver without its non-null marks: told of its subscription, then of one value, completion or an error.
package observers

import disposal.Disposal

interface MaybeListener<T> {
    fun onSubscribe(disposal: Disposal?)
    fun onSuccess(value: T)
    fun onError(e: Throwable?)
    fun onComplete()
}
