// Stand-in for Compose's Color(argb) factory under a short name: the same packing as graphics.Colors.
package graphics

object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Colors.fromArgb(argb)
}
