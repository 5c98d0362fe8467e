package registration

/**
 * The feature sets registered while the app starts, kept in registration order. Registering a set
 * again keeps its first place.
 */
object RouteRequestFactory {
    private val registered = LinkedHashSet<Any>()

    @JvmStatic
    fun register(features: Any) {
        synchronized(registered) {
            registered.add(features)
        }
    }

    @JvmStatic
    fun registered(): List<Any> = synchronized(registered) { ArrayList(registered) }
}
