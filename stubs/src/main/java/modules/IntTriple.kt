// Stand-in for play-services' module selection result: local version, remote version and the selection (-1 local, 1 remote, 0 none).
package modules

data class IntTriple(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int)
