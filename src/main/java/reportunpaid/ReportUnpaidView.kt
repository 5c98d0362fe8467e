package reportunpaid

import app.unpaid.UnpaidReportScreen

/**
 * The view side of the unpaid-trip report screen.
 */
interface ReportUnpaidView : UnpaidReportScreen
