package location

/**
 * Tracks the driver's location for the session; the session only holds it.
 */
class LocationTracker
