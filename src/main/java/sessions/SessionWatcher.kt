package sessions

/**
 * Watches a session; the callback takes it as the target it checks.
 */
class SessionWatcher(val listener: SessionListener)
