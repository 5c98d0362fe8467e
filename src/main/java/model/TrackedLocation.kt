package model

/**
 * A location fix of the driver and the time it was taken, in milliseconds.
 */
data class TrackedLocation(val latitude: Double, val longitude: Double, val time: Long)
