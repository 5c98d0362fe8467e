// Stand-in for a crash reporter's custom keys map: at most maxEntries keys; put tells whether it changed anything.
package keys

class KeyValueMap(val maxEntries: Int) {
    private val values = HashMap<String, String?>()

    /** Sets [key] to [value]; false when the key is blank, already holds the value, or the map is full. */
    @Synchronized
    fun put(key: String?, value: String?): Boolean {
        val k = key?.trim()
        if (k.isNullOrEmpty()) {
            return false
        }
        if (values.containsKey(k)) {
            if (values[k] == value) {
                return false
            }
        } else if (values.size >= maxEntries) {
            return false
        }
        values[k] = value
        return true
    }

    @Synchronized
    fun toMap(): Map<String, String?> = HashMap(values)
}
