// Stand-ins for the Facebook SDK's fetched app settings and executor under short names: the logging switch (off until settings turn it on) and the SDK's background executor.
package platform

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Switch {
    @JvmField @Volatile var enabled = false

    fun isEnabled(): Boolean = enabled
}

class RemoteSettings {
    @JvmField @Volatile var loaded = false

    /** Loads the fetched settings (none are served here: the switch keeps its value). */
    fun load() {
        loaded = true
    }

    companion object {
        @JvmField val INSTANCE = RemoteSettings()
        @JvmField val loggingSwitch = Switch()
    }
}

object SdkRuntime {
    private val pool: Executor = Executors.newSingleThreadExecutor()

    @JvmStatic fun executor(): Executor = pool
}
