// Stand-in for the Maps SDK's map delegate proxy: the remote map's calls by transaction code.
package mapdelegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapDelegate extends binder.BaseProxy implements ipc.RemoteProxy {
    public MapDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public void transact(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }
}
