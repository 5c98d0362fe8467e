package model

/**
 * An option a driver's vehicle offers.
 */
enum class VehicleOption
