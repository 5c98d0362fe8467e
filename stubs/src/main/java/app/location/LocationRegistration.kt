// Stand-in for the fused location provider's callback registration parcel under a shrunk name (locationservice.CallbackRegistration).
package app.location

import android.os.IBinder
import android.os.Parcelable

class LocationRegistration(operation: Int, request: Parcelable?, callback: IBinder?, pendingIntent: Parcelable?, tag: String?) :
    locationservice.CallbackRegistration(operation, request, callback, pendingIntent, tag)
