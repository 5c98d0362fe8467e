// Stand-in for D.P_2 (Compose's TweenSpec under a shrunk name): an animation of a duration, eased; mask says which arguments were left at their defaults (2: no delay).
package D

class P_2(@JvmField val durationMillis: Int, @JvmField val easing: u_2, @JvmField val mask: Int)
