// Stand-in for a background-work library's job constraints: device states a job waits for; a copy takes the other's.
package work

import android.net.Uri

class JobConstraints() {
    @JvmField
    var requiresCharging = false

    @JvmField
    var requiresBatteryNotLow = false

    @JvmField
    var requiresDeviceIdle = false

    val contentUriTriggers = LinkedHashSet<Uri>()

    constructor(other: JobConstraints) : this() {
        requiresCharging = other.requiresCharging
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresDeviceIdle = other.requiresDeviceIdle
        contentUriTriggers.addAll(other.contentUriTriggers)
    }

    fun hasContentUriTriggers(): Boolean = contentUriTriggers.isNotEmpty()
}
