package app.root

/**
 * Whether the device was found rooted, as stored under IS_ROOTED_KEY.
 */
enum class RootStatus {
    YES,
    NO,
    UNKNOWN,
}
