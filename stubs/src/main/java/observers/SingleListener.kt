// Stand-in for RxJava's SingleObserver without its non-null marks: told of its subscription, then of one value or an error.
package observers

import disposal.Disposal

interface SingleListener<T> {
    fun onSubscribe(disposal: Disposal?)
    fun onSuccess(value: T)
    fun onError(e: Throwable?)
}
