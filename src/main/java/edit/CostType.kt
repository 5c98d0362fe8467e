package edit

/**
 * Which cost the driver edits: the trip's total or the extra cost.
 */
enum class CostType {
    TOTAL,
    EXTRA,
}
