package theme

/**
 * Which palette or colour of [Colors] a value is set for.
 */
enum class ColorsType {
    PRIMARY_DAY,
    SECONDARY_DAY,
    PRIMARY_NIGHT,
    SECONDARY_NIGHT
}
