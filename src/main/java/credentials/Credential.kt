package credentials

/**
 * What the driver signs in with: the sign-in flow's account.Session under the name the location
 * handler uses.
 */
typealias Credential = account.Session
