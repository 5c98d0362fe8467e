// Stand-in for the Facebook SDK's ProfileCache under a short name: the current profile kept in memory.
package storage

class ProfileStore {
    @Volatile
    @JvmField
    var profile: Any? = null
}
