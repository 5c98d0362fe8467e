package commands

/**
 * Commands of the profile selection screen: show the profiles to choose from (a null entry is the
 * option to add one).
 */
enum class ViewCommand {
    SHOW_PROFILES,
}
