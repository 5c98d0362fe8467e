package app.internal

/**
 * A group of a flattened list: shown as one header row followed by its item rows.
 */
interface ItemGroup {
    val items: List<*>
}
