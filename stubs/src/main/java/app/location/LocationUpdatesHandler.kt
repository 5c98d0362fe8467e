// Stand-in for a location SDK's updates handler: the fused location client it reports through, with its logger.
package app.location

import logging.Logger2

class LocationUpdatesHandler(@JvmField val client: LocationClient)

