// Stand-in for RxJava's CompletableObserver under a short name: told of its subscription, then of completion or an error.
package observers

import disposal.DisposeHandle

interface CompletionObserver {
    fun onSubscribe(handle: DisposeHandle)

    fun onComplete()

    fun onError(error: Throwable)
}
