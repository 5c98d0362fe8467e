package app.bootstrap

/** The parts a session is configured with: its events, store, disk cache, API key, base URL and log sink. */
class SessionConfig(
    @JvmField val eventSource: Any?,
    @JvmField val store: Any?,
    @JvmField val diskCache: Any?,
    @JvmField val apiKey: Any?,
    @JvmField val baseUrl: Any?,
    @JvmField val logSink: Any?
)
