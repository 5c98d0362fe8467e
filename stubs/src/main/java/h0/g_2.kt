// Stand-in for Compose's Snapshot (short name): the snapshot whose changes an apply observer is told of.
package h0

open class g_2(@JvmField val id: Int)
