package amountviews

/**
 * The view side of the amount-entry screen.
 */
interface EnterAmountView
