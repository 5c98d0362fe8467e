package analytics

/**
 * Whose phone a country code is picked for: the user's own or the emergency contact's.
 */
enum class ContactRole {
    USER,
    EMERGENCY,
}
