package channels

/**
 * The ways out that the exit options offer.
 */
enum class ExitOptionType {
    EXIT,
    EXIT_FOREVERMORE,
    CHOOSE_RESTRICTION
}
