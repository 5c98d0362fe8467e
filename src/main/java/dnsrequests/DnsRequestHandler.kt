package dnsrequests

/**
 * Hands the host records it is given to the service that keeps them (SwitchSupplier's fallback
 * kind, through FilterTask 18).
 */
class DnsRequestHandler(@JvmField val service: Any?)
