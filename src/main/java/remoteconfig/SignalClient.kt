package remoteconfig

import java.util.concurrent.Executor

/**
 * Sends custom signals to remote config on its own executor; the last ones sent are kept.
 */
class SignalClient(@JvmField val executor: Executor) {
    @Volatile
    @JvmField var signals: Map<String, String> = emptyMap()
}
