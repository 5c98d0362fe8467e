// Stand-in for the fused location provider's service proxy under a shrunk name (binder.BaseProxy for its descriptor).
package app.location

import android.os.IBinder

class LocationService(remote: IBinder) :
    binder.BaseProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
