package app.bootstrap

import app.inject.Provider3

/**
 * What ServiceFactory builds the app's services from: the scope they live in and the providers of
 * the session's parts (each read when a service is built).
 */
class AppComponents(
    @JvmField val scope: ServiceScope,
    @JvmField val eventSource: Provider3,
    @JvmField val store: Provider3,
    @JvmField val diskCache: Provider3,
    @JvmField val apiKey: Provider3,
    @JvmField val baseUrl: Provider3,
    @JvmField val logSink: Provider3,
    @JvmField val errorReporter: Provider3
)
