package saving

/**
 * Holds a saveable value's check; with no check every value can be saved.
 */
class SaveableHolder(val check: SaveCheck?)
