package binding

/**
 * Shows a profile item in the holder of its row.
 */
interface ProfileBinder {
    fun applyProfile(a: Any?, b: ProfileHolder?)
}
