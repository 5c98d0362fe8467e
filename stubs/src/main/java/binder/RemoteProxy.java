// Stand-in for play-services' binder proxy (shrunk name): a call's parcel, and its sending by transaction code with the reply returned.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    /** Sends the call and returns the reply; the caller recycles it. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return transactForResult(data, code);
    }
}
