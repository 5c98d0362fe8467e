// Stand-in for Compose's fling of a scrollable (short name): the content travels the distance an exponentially decaying velocity covers, and the velocity the scroll could not use is handed back.
package app.ui.handlers

object X_2 {
    /** Seconds the fling velocity takes to fall by a factor of e; a fling travels velocity times this. */
    const val DECAY_TIME = 0.25f

    /** Flings by the packed velocity (x high, y low) and returns the packed velocity left over. */
    @JvmStatic
    fun a(scrollLogic: ScrollLogic, velocity: Long, completion: Jj.d_2?): Any? {
        val vx = Float.fromBits((velocity ushr 32).toInt())
        val vy = Float.fromBits(velocity.toInt())
        val dx = vx * DECAY_TIME
        val dy = vy * DECAY_TIME
        val consumed = scrollLogic.performScroll(scrollLogic.scrollScope, pack(dx, dy), 2)
        val cx = Float.fromBits((consumed ushr 32).toInt())
        val cy = Float.fromBits(consumed.toInt())
        return pack((dx - cx) / DECAY_TIME, (dy - cy) / DECAY_TIME)
    }

    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
