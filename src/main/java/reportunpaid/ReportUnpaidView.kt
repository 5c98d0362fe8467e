package reportunpaid

/**
 * The view side of the unpaid-trip report screen.
 */
interface ReportUnpaidView
