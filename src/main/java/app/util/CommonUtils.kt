package app.util

import android.util.Base64
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object CommonUtils {
    /** Passes a new stream through RxJava's assembly hook. */
    @JvmStatic
    fun <T : Any> onAssembly(stream: Observable<T>): Observable<T> = RxJavaPlugins.onAssembly(stream)

    /** Base64 text of the bytes, with android.util.Base64 flags. */
    @JvmStatic
    fun encodeToString(bytes: ByteArray, flags: Int): String = Base64.encodeToString(bytes, flags)
}
