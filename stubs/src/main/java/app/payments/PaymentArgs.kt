// Stand-in for Stripe's payment-relay starter arguments: a parcelable request with its own request code.
package app.payments

import android.os.Parcelable
import flow.FlowResult

abstract class PaymentArgs : Parcelable {
    abstract val requestCode: Int

    abstract fun createRequest(): FlowResult
}
