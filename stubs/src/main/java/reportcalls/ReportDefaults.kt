// Stand-in for the Stripe error reporter's report call with default arguments (no additional values when none are given).
package reportcalls

import errorreports.ErrorReporter
import errorreports.ReportEvent

object ReportDefaults {
    @JvmStatic
    fun report(reporter: ErrorReporter, event: ReportEvent, error: Throwable?, additional: Map<String, String>?, mask: Int) {
        reporter.report(event, error, additional ?: emptyMap())
    }
}
