package app.delegate

/**
 * What is stored about whether the app runs on an emulator.
 */
enum class EmulatorState {
    YES,
    NO,
    UNKNOWN
}
