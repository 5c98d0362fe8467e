package app.security

/**
 * What is stored about whether the device is rooted, like EmulatorState for the emulator check.
 */
enum class RootState {
    YES,
    NO,
    UNKNOWN
}
