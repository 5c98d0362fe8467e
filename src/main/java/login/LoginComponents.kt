package login

/**
 * What sign-in works with: the login service, and the session controller requests wait on while
 * the client is not connected.
 */
class LoginComponents(val loginService: Any, val sessionController: Any)
