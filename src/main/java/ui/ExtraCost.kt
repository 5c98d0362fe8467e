package ui

import model.Money

/**
 * The extra cost line: [state] is 1 without totals, 2 with totals but no extra cost, 3 with the
 * extra cost in [cost].
 */
data class ExtraCost(val state: Int, val cost: Money?)
