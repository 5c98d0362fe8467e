package loginapi

/**
 * Signs the driver in.
 */
interface LoginService
