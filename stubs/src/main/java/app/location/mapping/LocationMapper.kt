// Stand-in for a location mapper: a platform Location as a tracked point, with whether it was mocked.
package app.location.mapping

import android.location.Location
import android.os.Build

class TrackedLocation(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField var isMocked: Boolean)

object LocationMapper {
    @JvmStatic
    fun toTrackedLocation(location: Location): TrackedLocation {
        val mocked = if (Build.VERSION.SDK_INT >= 31) location.isMock else location.isFromMockProvider
        return TrackedLocation(location.latitude, location.longitude, mocked)
    }
}
