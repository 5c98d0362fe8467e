package app.plugins

import app.flow.Flow
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object Plugins {
    /** Passes a new flow through RxJava's assembly hook; what the hook hands back is a flow too. */
    @JvmStatic
    fun wrap(flow: Flow): Flow {
        val hooked = RxJavaPlugins.onAssembly(flow)
        return hooked as? Flow ?: object : Flow() {
            override fun subscribeActual(observer: MaybeObserver<in Any>) {
                hooked.subscribe(observer)
            }
        }
    }
}
