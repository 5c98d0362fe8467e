// Stand-in for the fused location provider's LastLocationRequest under a shrunk name: max update age, granularity, bypass flag and impersonated client, written in that order.
package app.location.request

import android.os.Parcel
import android.os.Parcelable

class LastLocationRequest(
    @JvmField val maxUpdateAgeMillis: Long,
    @JvmField val granularity: Int,
    @JvmField val bypass: Boolean,
    @JvmField val impersonation: Parcelable?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxUpdateAgeMillis)
        dest.writeInt(granularity)
        dest.writeInt(if (bypass) 1 else 0)
        dest.writeParcelable(impersonation, flags)
    }
}
