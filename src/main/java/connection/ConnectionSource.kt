package connection

/**
 * Opens the connection a session runs over; the returned Completable completes once it is open.
 */
interface ConnectionSource {
    fun openConnection(): bj.a_2
}
