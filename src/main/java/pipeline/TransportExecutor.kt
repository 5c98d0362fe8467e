package pipeline

/**
 * Sends a request with the transport configuration given and gives the answer.
 */
fun interface TransportExecutor {
    fun execute(config: Any?): Any?
}
