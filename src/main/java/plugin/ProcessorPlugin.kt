package plugin

import processing.Owner

/**
 * A part of the driver session that runs while the session does: started with the session's owner,
 * stopped with it.
 */
interface ProcessorPlugin {
    fun start(processor: Owner)

    fun stop(processor: Owner)
}
