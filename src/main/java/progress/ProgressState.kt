package progress

/** Whether a screen is busy. */
class ProgressState {
    @JvmField var busy = false
}

/** Told when a progress is reset. */
interface ResetListener {
    fun onReset()
}
