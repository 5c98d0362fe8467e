package ui

/** How a text shows: as usual, or marked as an error. */
enum class TextState {
    NORMAL,
    ERROR,
}
