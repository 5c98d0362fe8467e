// Stand-in for Firebase measurement's config store: stored configs by app id (configs), their parsed form (cache, 20 entries), work checked to run on the measurement worker.
package app.dispatch6

import cache.SimpleLruCache
import com.google.android.gms.internal.measurement.Q0_2
import com.google.android.gms.internal.measurement.v_2

class ConfigStore(@JvmField val scheduler: Scheduler) {
    @JvmField
    val configs = HashMap<String, Q0_2?>()

    @JvmField
    val cache = SimpleLruCache(20)

    fun verifyWorkerThread() {
        scheduler.checkOnWorkerThread()
    }

    /** Reads the app's stored config again: the one in configs, if any, is parsed into cache. */
    fun loadConfig(appId: String) {
        configs[appId]?.let { applyConfig(appId, it) }
    }

    fun applyConfig(appId: String, config: Q0_2) {
        cache.put(appId, v_2(appId, config))
    }
}
