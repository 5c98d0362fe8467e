// Stand-in for the Maps SDK's binder proxy contract (short package): a call's parcel and its sending by transaction code.
package ipc;

import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteProxy {
    Parcel obtainData();

    void transact(Parcel data, int code) throws RemoteException;
}
