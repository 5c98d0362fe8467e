package commands

/**
 * The vehicle form field that failed validation; the declaration order sets the ordinal().
 */
enum class VehicleFieldError {
    MODEL_INVALID,
    YEAR_EMPTY,
    YEAR_INVALID,
    PASSENGER_NUMBER_EMPTY,
    COLOR_INVALID,
    PLATE_NUMBER_INVALID,
}
