package location

import model.GeoLocation
import java.util.AbstractList
import java.util.ArrayList

/**
 * Told of the location tracker's changes: the fixes of the main fork, the best fix, the filtered
 * state, and each batch of new fixes.
 */
interface LocationListener {
    fun onMainForkChanged(list: AbstractList<*>)

    fun onBestLocation(location: GeoLocation?)

    fun onPreFilteredStateChanged(filtered: Boolean, list: AbstractList<*>)

    fun onLocationsUpdated(list: ArrayList<*>)
}
