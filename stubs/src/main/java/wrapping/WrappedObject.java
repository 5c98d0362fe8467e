// Stand-in for play-services' ObjectWrapper: an object passed across a binder in this process; fromBinder and unwrap give it back.
package wrapping;

import android.os.Binder;
import android.os.IBinder;

public final class WrappedObject extends Binder {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static WrappedObject fromBinder(IBinder binder) {
        return binder instanceof WrappedObject ? (WrappedObject) binder : null;
    }

    public static Object unwrap(WrappedObject wrapper) {
        if (wrapper == null) {
            throw new IllegalArgumentException("Not a wrapped object");
        }
        return wrapper.wrapped;
    }
}
