// Stand-in for play-services' object wrapper (IObjectWrapper under a short name): an object handed across a binder as the binder it is wrapped in.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public final class WrappedObject implements IInterface {
    public final IBinder binder;

    public WrappedObject(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
