package startup

import android.content.Context
import android.os.SystemClock
import logging.Logger2

/**
 * Records when the app reached each startup stage (elapsed realtime, in milliseconds), in the order
 * the stages were reached. A stage reached again keeps its first time.
 */
object StartupStages {
    const val beforeCreate = "beforeCreate"
    const val afterCreate = "afterCreate"

    private val logger = Logger2.forClass(StartupStages::class.java)

    @JvmField
    val reached: MutableMap<String, Long> = LinkedHashMap()

    @JvmStatic
    fun track(context: Context, stage: String) {
        val time = SystemClock.elapsedRealtime()
        synchronized(reached) {
            if (reached.containsKey(stage)) {
                return
            }
            reached[stage] = time
        }
        logger.debug("{} reached {} at {} ms", context.packageName, stage, time)
    }
}
