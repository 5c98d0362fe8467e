// Stand-in for the Maps SDK's map-settings delegate proxy: the remote settings' calls by transaction code.
package mapdelegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapSettingsDelegate extends a5.d_2 implements ipc.RemoteProxy {
    public MapSettingsDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public void transact(Parcel data, int code) throws RemoteException {
        Z(data, code);
    }
}
