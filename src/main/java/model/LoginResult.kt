package model

import messages.IncomingMessage

/**
 * The server's answer to a login (message 129): whether it succeeded, and the session it opened.
 */
class LoginResult(@JvmField val success: Boolean, @JvmField val session: Any?) : IncomingMessage(ID) {
    companion object {
        const val ID = 129
    }
}
