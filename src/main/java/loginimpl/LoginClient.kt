package loginimpl

import reactive.Operation

/**
 * The connection sign-in requests go through; send ends with the server's answer.
 */
interface LoginClient {
    val connected: Boolean

    fun send(request: Any): Operation
}
