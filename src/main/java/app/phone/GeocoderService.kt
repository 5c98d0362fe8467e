package app.phone

import app.logging.Logger

/** Geocodes on the Android platform; its failures are logged through [logger]. */
class GeocoderService(@JvmField val logger: Logger)
