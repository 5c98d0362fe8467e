package app.bootstrap

/**
 * Told of the remote config's realtime updates: the keys that changed, or the failure.
 */
interface ConfigListener {
    fun onRealtimeUpdate(updatedKeys: HashSet<String>?)

    fun onFailure(exception: Exception?)
}
