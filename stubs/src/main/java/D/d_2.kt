// Stand-in for D.d_2 (Compose's Animatable factory under a shrunk name): a makes an Animatable starting at the value.
package D

object d_2 {
    @JvmStatic
    fun a(initial: Float): c_2 = c_2(initial)
}
