// Stand-in for Stripe's Source model: a payment source by id and client secret.
package model

import android.os.Parcel
import android.os.Parcelable

data class Source(val id: String?, val clientSecret: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcels id and secret only; Stripe's Source also parcels type, status.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = object : Parcelable.Creator<Source> {
            override fun createFromParcel(source: Parcel): Source = Source(source.readString(), source.readString())

            override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size)
        }
    }
}
