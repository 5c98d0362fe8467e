// Stand-in for the fused location provider's last-location callback binder under a shrunk name: completes the task with the location the service sends.
package app.location

import android.location.Location
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource

class LocationCallbackStub(@JvmField val source: TaskCompletionSource<Location>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        source.trySetResult(ParcelHelper.readTyped(data, Location.CREATOR) as Location?)
        return true
    }
}
