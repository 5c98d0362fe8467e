// Stand-in for Firebase measurement's service: its state, worker, settings, and whether it was stopped.
package app.dispatch6

class MeasurementService(@JvmField val state: StateHandle, @JvmField val scheduler: Scheduler) {
    class Config {
        private val overrides = HashMap<String, Long>()

        /**
         * appId is ignored in this stub, so every app gets the same value, unlike Firebase
         * measurement's config, which first looks up the app's own setting.
         */
        fun getLong(appId: String?, flag: ConfigFlags.Flag): Long = overrides[flag.name] ?: flag.defaultValue

        fun set(flag: ConfigFlags.Flag, value: Long) {
            overrides[flag.name] = value
        }
    }

    @JvmField val config = Config()
    @Volatile private var stopped = false

    fun isStopped(): Boolean = stopped

    fun stop() {
        stopped = true
    }

    companion object {
        @JvmStatic
        fun checkInitialized(state: StateHandle?) {
            checkNotNull(state) { "Component not created" }
            check(state.initialized) { "Not initialized" }
        }

        @JvmStatic
        fun checkActive(scheduler: Scheduler?) {
            checkNotNull(scheduler) { "Component not created" }
            checkNotNull(scheduler.workerThread) { "Component not started" }
        }
    }
}
