// Stand-in for a Compose text value under its shrunk name: a packed Long and a second part, which a saver stores as a list.
package c1

class s_2(@JvmField val a: Long, @JvmField val b: Any?)
