package driverstatus

/**
 * The driver's status settings kept on the device; the driver session only holds them.
 */
class StatusPreferences
