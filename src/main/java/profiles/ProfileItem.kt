package profiles

/**
 * A profile row: its header, the subtitle under it and the label of its action.
 */
class ProfileItem(
    @JvmField val header: CharSequence?,
    @JvmField val subtitle: String?,
    @JvmField val actionLabel: String?
)
