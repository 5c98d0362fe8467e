package app.phone

import okhttp3.ConnectionPool

/**
 * Holds the connection pool the app's HTTP clients share, made when first asked for.
 */
class PhoneLocator() {
    /** The pool is the app's own, so the context it is made in changes nothing. */
    constructor(context: android.content.Context) : this()

    @JvmField
    val connectionPool: Lazy<ConnectionPool> = lazy { ConnectionPool() }
}
