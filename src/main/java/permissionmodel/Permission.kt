package permissionmodel

/** A permission the app asks the user for. */
enum class Permission {
    SHOW_NOTIFICATIONS,
}
