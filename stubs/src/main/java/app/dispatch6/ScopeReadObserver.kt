// Stand-in for Compose's SnapshotStateObserver (shrunk into app.dispatch6): its lock and the scope map reads are being recorded in.
package app.dispatch6

class ScopeReadObserver {
    @JvmField
    val lock = Any()
    @JvmField
    var currentMap: Any? = null
}
