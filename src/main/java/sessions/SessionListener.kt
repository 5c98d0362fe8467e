package sessions

/**
 * Told the session value it is handed.
 */
fun interface SessionListener {
    fun onValue(value: Any)
}
