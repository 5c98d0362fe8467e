package map

import bindings.LabelBinding
import model.GeoLocation

/**
 * The driver's marker on an offer's map: where it stands, whether it is shown, and the label (the
 * ETA) shown beside it through its binding.
 */
class DriverMarker {
    var location: GeoLocation? = null
    var visible: Boolean = false
    @JvmField var label: String? = null
    @JvmField var labelBinding: LabelBinding? = null
}
