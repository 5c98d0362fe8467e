/*
 * Wraps a Source and an optional Stripe account ID as PaymentArgs with request code 50002. Its
 * request carries the source itself instead of a client secret, and parceling writes the source
 * before the account ID.
 */
package app.payments

import android.os.Parcel
import android.os.Parcelable
import flow.FlowResult
import model.Source
import parcel.ParcelCreator

internal data class SourceArgs(
    val source: Source,
    private val stripeAccountId: String?
) : PaymentArgs() {
    override val requestCode: Int = 50002

    override fun createRequest(): FlowResult {
        return FlowResult(
            stripeAccountId = stripeAccountId,
            source = source
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        source.writeToParcel(dest, flags)
        dest.writeString(stripeAccountId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceArgs> = ParcelCreator(19)
    }
}
