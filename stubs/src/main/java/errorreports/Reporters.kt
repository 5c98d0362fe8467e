// Stand-in for the Stripe SDK's error reporter: the events reported, with their error, written to the Android log and kept in order.
package errorreports

import android.content.Context
import android.util.Log

enum class ReportEvent(val code: String) {
    AUTH_WEB_VIEW_FAILURE("payments.auth_web_view.failure"),
}

class ErrorReporter {
    @JvmField
    val reports: MutableList<Pair<ReportEvent, Throwable?>> = ArrayList()

    fun report(event: ReportEvent, error: Throwable?, additional: Map<String, String>) {
        reports.add(event to error)
        Log.w("StripeErrorReporter", event.code + " " + additional, error)
    }
}

object Reporters {
    private var reporter: ErrorReporter? = null

    /** The application's one reporter. */
    @JvmStatic
    @Synchronized
    fun of(context: Context): ErrorReporter = reporter ?: ErrorReporter().also { reporter = it }
}
