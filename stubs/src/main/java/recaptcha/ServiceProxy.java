// Stand-in for the reCAPTCHA base service's binder proxy: sends a call one-way and recycles the data parcel.
package recaptcha;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements IInterface {
    private final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, ParcelSupport.FLAG);
        } finally {
            data.recycle();
        }
    }
}
