package commands

/**
 * The vehicle form field that failed validation; the declaration order sets the ordinal(), which
 * the vehicle screen reads (0 model, 1 colour, 2 year missing, 3 year out of range, 4 plate number,
 * 5 passenger number).
 */
enum class VehicleFieldError {
    MODEL_INVALID,
    COLOR_INVALID,
    YEAR_EMPTY,
    YEAR_INVALID,
    PLATE_NUMBER_INVALID,
    PASSENGER_NUMBER_EMPTY,
}
