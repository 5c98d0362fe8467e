// Stand-in for Stripe's SetupIntent model: an id and the client secret that confirms it.
package model

import android.os.Parcel
import android.os.Parcelable

data class SetupIntent(val id: String?, val clientSecret: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcels id and secret only; Stripe's SetupIntent also parcels status and more.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupIntent> = object : Parcelable.Creator<SetupIntent> {
            override fun createFromParcel(source: Parcel): SetupIntent = SetupIntent(source.readString(), source.readString())

            override fun newArray(size: Int): Array<SetupIntent?> = arrayOfNulls(size)
        }
    }
}
