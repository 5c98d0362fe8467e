package transport

/**
 * Listens to a transport of a channel.
 */
interface TransportListener
