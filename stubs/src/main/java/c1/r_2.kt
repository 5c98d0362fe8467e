// Stand-in for a Compose text value class under its shrunk name: one packed Long, boxed.
package c1

data class r_2(@JvmField val a: Long)
