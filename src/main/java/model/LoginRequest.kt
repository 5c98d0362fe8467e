package model

/**
 * A sign-in request for a phone login: the login, the code the driver typed and the session it
 * belongs to.
 */
class LoginRequest(val login: String) {
    var code: String? = null
    var sessionId: String? = null
}
