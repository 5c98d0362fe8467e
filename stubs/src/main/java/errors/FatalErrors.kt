// Stand-in for RxJava's Exceptions.throwIfFatal under another name: errors no code should swallow are thrown on.
package errors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
    @JvmStatic
    fun rethrowIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
