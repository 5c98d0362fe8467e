/*
 * Holds a setup intent's outcome as an OutcomeResult and parcels the intent, the outcome code and
 * a nullable failure message, in that order.
 */
package app.payments

import android.os.Parcel
import android.os.Parcelable
import model.SetupIntent
import parcel.ParcelCreator

internal data class SetupIntentResult(
    override val intent: SetupIntent,
    override val outcomeFromFlow: Int,
    override val failureMessage: String?
) : OutcomeResult(outcomeFromFlow) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        intent.writeToParcel(dest, flags)
        dest.writeInt(outcomeFromFlow)
        // writeString accepts null, so a missing failure message is written as it is.
        dest.writeString(failureMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupIntentResult> = ParcelCreator(20)
    }
}
