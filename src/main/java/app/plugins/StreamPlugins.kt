package app.plugins

import app.stream.EventStream
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object StreamPlugins {
    /** Passes a new stream through RxJava's assembly hook; a hook must hand back an EventStream. */
    @JvmStatic
    fun onAssembly(stream: EventStream): EventStream = RxJavaPlugins.onAssembly(stream) as EventStream
}
