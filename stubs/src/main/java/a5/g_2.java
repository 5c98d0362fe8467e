// Stand-in for a5.g_2 (the Maps SDK's map delegate proxy under its shrunk name): U starts a call's parcel, T sends it and returns the reply.
package a5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class g_2 extends d_2 {
    public g_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /** Runs call code and returns its reply; the caller recycles it. */
    public final Parcel T(Parcel data, int code) throws RemoteException {
        return transactForResult(data, code);
    }
}
