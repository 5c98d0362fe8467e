// Stand-in for play-services' Feature under a shrunk name: a named feature of a service API at a version.
package app.gms.common

class ApiFeature(@JvmField val name: String, private val version: Long) {
    fun version(): Long = version
}
