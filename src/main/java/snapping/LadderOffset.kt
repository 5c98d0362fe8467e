package snapping

/** How much space a ladder keeps before its first and after its last row. */
enum class LadderOffset {
    /** Enough for the first and the last row to reach the middle of the list. */
    FREE_TO_CENTER_VIEW
}
