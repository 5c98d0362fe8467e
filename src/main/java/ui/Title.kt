package ui

/**
 * The payment screen's title.
 */
enum class Title {
    SET_TOTAL,
    CHANGE_COST,
    PAID,
    RECEIPT,
}
