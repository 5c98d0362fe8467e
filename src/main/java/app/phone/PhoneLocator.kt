package app.phone

import okhttp3.ConnectionPool

/**
 * Holds the connection pool the app's HTTP clients share, made when first asked for.
 */
class PhoneLocator {
    @JvmField
    val connectionPool: Lazy<ConnectionPool> = lazy { ConnectionPool() }
}
