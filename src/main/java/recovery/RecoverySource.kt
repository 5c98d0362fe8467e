package recovery

/** What woke the app to recover the driver's session: a push message, or a silent wake-up push. */
enum class RecoverySource {
    PUSH,
    SILENT_PUSH
}
