package app.map

import mapview.OfferMapController
import model.GeoLocation
import payments.LatLng2

/**
 * The driver's side of an offer's map: the driver's location as last set, which refresh puts on
 * the driver's marker and render brings into the camera with the route.
 */
class MapController(@JvmField val offerMap: OfferMapController) {
    @JvmField
    var location: LatLng2? = null

    fun refresh() {
        val at = location
        offerMap.driverMarker.location = if (at == null) null else GeoLocation(at.latitude, at.longitude, at.time)
        offerMap.driverMarker.visible = at != null
        offerMap.refresh()
    }

    fun render(animate: Boolean, withDriver: Boolean) {
        offerMap.fitToBounds(animate, withDriver)
    }
}
