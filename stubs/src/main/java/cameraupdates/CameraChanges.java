// Stand-in for the maps SDK's CameraUpdateFactory: camera updates are made by the factory delegate the maps set up when they initialize.
package cameraupdates;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import camera.CameraChange;
import checks.Checks;
import wrapper.WrappedObjects;

public final class CameraChanges {
    /** Null until the maps are initialized. */
    public static BaseProxy factoryDelegate;

    private CameraChanges() {
    }

    /** An update that centers the camera on the point. */
    public static CameraChange forPoint(payments.RoutePoint point) {
        return new CameraChange(point, null);
    }

    /** The update the factory delegate's first call makes; fails when the maps were never initialized. */
    public static CameraChange newUpdate() {
        BaseProxy factory = Checks.requireNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
        try {
            Parcel reply = factory.transactForResult(factory.obtainData(), 1);
            try {
                return new CameraChange(WrappedObjects.fromBinder(reply.readStrongBinder()));
            } finally {
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
