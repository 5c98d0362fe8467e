package app.util

import io.reactivex.rxjava3.disposables.Disposable

object DisposeUtils {
    /** Disposes the subscription if there is one; a null or already disposed one is left as is. */
    @JvmStatic
    fun disposeSafely(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
