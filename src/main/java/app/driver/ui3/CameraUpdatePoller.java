/*
 * Sends a camera update to the on-the-way activity's map through its binder delegate, then reposts
 * itself on the activity's main handler every 250 ms. Index 0 uses an update made by
 * CameraChanges.newUpdate; any other index first asks the camera update factory binder for one. A
 * RemoteException from any transaction is rethrown as ChainedFailureException, and since the
 * repost comes after the send, a failure ends the cycle.
 */
package app.driver.ui3;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import camera.CameraChange;
import cameraupdates.CameraChanges;
import checks.Checks;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.util.failure.ChainedFailureException;
import mapproxy.MapDelegateProxy;
import maps.MapHandle;
import parcels.ParcelHelper;
import wrapper.WrappedObject;
import wrapper.WrappedObjects;

public final class CameraUpdatePoller implements Runnable {

    /**
     * 0 sends an update built locally; any other value fetches one from the update factory first.
     */
    public final int switching_field;
    public final DriverOnTheWayActivity activity;

    public CameraUpdatePoller(DriverOnTheWayActivity driverOnTheWayActivity, int i) {
        this.switching_field = i;
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void run() {
        WrappedObject update;
        int n;
        switch (switching_field) {
            case 0:
                DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
                n = DriverOnTheWayActivity.NO_RESULT;
                MapHandle mMap = driverOnTheWayActivity.getMapFragment().map;
                // A null map skips the send but still reaches the repost, so polling goes on until
                // a map exists.
                if (mMap != null) {
                    CameraChange cameraChange = CameraChanges.newUpdate();
                    try {
                        BaseProxy proxy = (MapDelegateProxy) mMap.delegate;
                        WrappedObject wrapped = cameraChange.wrapped;
                        // The update's binder is written into the delegate's parcel and sent
                        // through transactVoid with code 5.
                        Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeBinder(parcel, wrapped);
                        proxy.transactVoid(parcel, 5);
                    } catch (RemoteException e) {
                        throw new ChainedFailureException(11, e);
                    }
                }
                // Runs again until the activity removes this callback.
                this.activity.mainHandler.postDelayed(this, 250);
                return;
            default:
                DriverOnTheWayActivity driverOnTheWayActivity2 = this.activity;
                n = DriverOnTheWayActivity.NO_RESULT;
                MapHandle mMap2 = driverOnTheWayActivity2.getMapFragment().map;
                if (mMap2 != null) {
                    try {
                        // The factory proxy is static; if it is unset, requireNotNull fails with
                        // this message before any transaction is made.
                        BaseProxy factory = CameraChanges.factoryDelegate;
                        Checks.requireNotNull(factory, "CameraUpdateFactory is not initialized");
                        // The reply parcel holds the new update's binder, which is read before the
                        // parcel is recycled.
                        Parcel parcel = factory.transactForResult(factory.obtainData(), 2);
                        update = WrappedObjects.fromBinder(parcel.readStrongBinder());
                        parcel.recycle();
                        Checks.requireNotNull(update);
                    } catch (RemoteException e) {
                        throw new ChainedFailureException(11, e);
                    }
                    try {
                        BaseProxy proxy = (MapDelegateProxy) mMap2.delegate;
                        Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeBinder(parcel, update);
                        proxy.transactVoid(parcel, 5);
                    } catch (RemoteException e) {
                        throw new ChainedFailureException(11, e);
                    }
                }
                // Same 250 ms cycle as index 0.
                this.activity.mainHandler.postDelayed(this, 250);
                return;
        }
    }
}
