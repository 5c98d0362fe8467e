package app.session

import app.request.FlowRequest

/**
 * One flow under way: the request it last resumed with and the step it is at.
 */
class FlowSession {
    @JvmField var request: FlowRequest? = null
    @JvmField var step: Int = 0

    fun resume(request: FlowRequest?, step: Int) {
        this.request = request
        this.step = step
    }
}
