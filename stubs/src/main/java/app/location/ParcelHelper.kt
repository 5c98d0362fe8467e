// Stand-in for play-services' typed parcel helpers under a shrunk name: a presence flag, then the parcelable.
package app.location

import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    @JvmStatic
    fun writeTyped(parcel: Parcel, value: Parcelable?) {
        locationservice.Parcels.writeParcelable(parcel, value)
    }

    @JvmStatic
    fun readTyped(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
