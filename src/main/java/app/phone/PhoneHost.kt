package app.phone

/**
 * Holds the client the phone's requests go through.
 */
class PhoneHost(@JvmField val client: Any)
