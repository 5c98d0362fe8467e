/*
 * Carries a setup intent and an optional Stripe account ID as PaymentArgs, builds a FlowResult
 * request from the intent's client secret under request code 50001, and writes both fields to a
 * Parcel.
 */
package app.payments

import android.os.Parcel
import android.os.Parcelable
import flow.FlowResult
import model.SetupIntent
import parcel.ParcelCreator

internal data class SetupIntentArgs(
    val setupIntent: SetupIntent,
    private val stripeAccountId: String?
) : PaymentArgs() {
    override val requestCode: Int = 50001

    override fun createRequest(): FlowResult {
        val clientSecret = setupIntent.clientSecret
        return FlowResult(
            clientSecret = clientSecret,
            stripeAccountId = stripeAccountId
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The intent is written before the account ID, so reading must follow the same order.
        setupIntent.writeToParcel(dest, flags)
        dest.writeString(stripeAccountId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupIntentArgs> = ParcelCreator(18)
    }
}
