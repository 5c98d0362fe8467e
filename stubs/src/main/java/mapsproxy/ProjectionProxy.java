// Stand-in for the Maps SDK's projection delegate proxy: calls to the remote projection (screen point to map location and back).
package mapsproxy;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ProjectionProxy extends RemoteProxy {
    public ProjectionProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
