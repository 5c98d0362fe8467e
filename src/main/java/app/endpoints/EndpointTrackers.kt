package app.endpoints

import logging.Logger2

/** The primary and secondary endpoint records (either may be absent) and the log for their failures. */
class EndpointTrackers(
    @JvmField val logger: Logger2,
    @JvmField val primary: EndpointRecord?,
    @JvmField val secondary: EndpointRecord?,
)
