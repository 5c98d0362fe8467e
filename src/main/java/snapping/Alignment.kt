package snapping

/** Where a snapped row is placed in the list. */
enum class Alignment {
    CENTER
}
