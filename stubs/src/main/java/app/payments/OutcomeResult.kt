// Stand-in for Stripe's intent result: the intent a flow finished with, its outcome code and failure message.
package app.payments

import android.os.Parcelable
import model.SetupIntent

abstract class OutcomeResult(val outcome: Int) : Parcelable {
    abstract val intent: SetupIntent
    abstract val outcomeFromFlow: Int
    abstract val failureMessage: String?
}
