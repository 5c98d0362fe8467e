// Stand-in for the maps SDK's map delegate proxy (IGoogleMapDelegate under a short name): calls are written to its remote binder by transaction code.
package mapproxy;

import android.os.IBinder;

import binder.BaseProxy;

public final class MapDelegateProxy extends BaseProxy {
    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
