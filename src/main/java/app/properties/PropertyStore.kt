package app.properties

/**
 * Properties of the user, by name, as last set.
 */
class PropertyStore {
    private val values = HashMap<String, String?>()

    fun put(name: String, value: String?) {
        synchronized(values) { values[name] = value }
    }
}
