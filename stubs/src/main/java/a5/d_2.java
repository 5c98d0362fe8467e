// Stand-in for a5.d_2 (a play-services binder proxy under a shrunk name): U starts a call's parcel, Z sends it by transaction code.
package a5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class d_2 extends binder.BaseProxy {
    public d_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel U() {
        return obtainData();
    }

    public final void Z(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }
}
