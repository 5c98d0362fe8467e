// Stand-in for RxJava's MaybeObserver under a short name: told of its subscription, then of a value, completion without one, or an error.
package observers

import disposal.DisposeHandle

interface ValueObserver {
    fun onSubscribe(handle: DisposeHandle)

    fun onSuccess(value: Any?)

    fun onComplete()

    fun onError(error: Throwable)
}
