// Stand-in for the fused location provider's service interface proxy (shrunk name).
package locationservice;

import android.os.IBinder;

import binder.BaseProxy;

public final class LocationService extends BaseProxy {
    public LocationService(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
