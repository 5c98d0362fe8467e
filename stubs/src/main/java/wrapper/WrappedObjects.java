// Stand-in for play-services' object wrapper stub (IObjectWrapper.Stub under a short name): the wrapper read back from a binder.
package wrapper;

import android.os.IBinder;

public final class WrappedObjects {
    private WrappedObjects() {
    }

    /** Null when no binder was sent. */
    public static WrappedObject fromBinder(IBinder binder) {
        return binder == null ? null : new WrappedObject(binder);
    }
}
