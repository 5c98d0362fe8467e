package loginimpl

import loginapi.LoginService

/**
 * Signs the driver in through client.
 */
class DefaultLoginService(val client: LoginClient) : LoginService
