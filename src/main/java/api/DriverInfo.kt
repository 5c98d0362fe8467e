package api

/**
 * The driver's account, as the server sends it after sign-in.
 */
class DriverInfo : Account()
