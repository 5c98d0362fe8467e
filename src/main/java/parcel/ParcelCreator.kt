/*
 * Rebuilds one of three payment parcel types from a Parcel, picking the layout by the index fixed
 * at construction, and makes arrays typed to that same class.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.payments.SetupIntentArgs
import app.payments.SetupIntentResult
import app.payments.SourceArgs
import model.SetupIntent
import model.Source

/**
 * Reads the payment flow parcels back in the order their writeToParcel wrote them: 18 is
 * SetupIntentArgs, 19 SourceArgs, 20 SetupIntentResult.
 */
class ParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        // Any index other than 18 or 19 falls to the SetupIntentResult layout, so an unexpected
        // index is read with that layout rather than rejected.
        val value: Any = when (index) {
            // The nested SetupIntent is read before the string because a Parcel is read strictly
            // in the order it was written.
            18 -> SetupIntentArgs(SetupIntent.CREATOR.createFromParcel(source), source.readString())
            19 -> SourceArgs(Source.CREATOR.createFromParcel(source), source.readString())
            else -> SetupIntentResult(SetupIntent.CREATOR.createFromParcel(source), source.readInt(), source.readString())
        }
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // The element type follows the index so the array can hold the class createFromParcel
        // returns.
        val array: Array<Any?> = when (index) {
            18 -> arrayOfNulls<SetupIntentArgs>(size)
            19 -> arrayOfNulls<SourceArgs>(size)
            else -> arrayOfNulls<SetupIntentResult>(size)
        } as Array<Any?>
        return array as Array<T?>
    }
}
