package diagnostics

/**
 * App-wide diagnostics switch and its settings; verbose diagnostics log at DEBUG and send the
 * recorded crash events at start.
 */
class Diagnostics private constructor() {
    class Settings {
        @JvmField
        var verbose: Boolean = false
    }

    @JvmField
    val settings = Settings()

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = Diagnostics()

        @JvmStatic
        fun getInstance(): Diagnostics = instance
    }
}
