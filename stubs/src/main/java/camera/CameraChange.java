// Stand-in for the maps SDK's CameraUpdate: the wrapped update the map delegate is asked to apply.
package camera;

import wrapper.WrappedObject;

public final class CameraChange {
    public final WrappedObject wrapped;
    /** The area or point the update moves to, when made on this side. */
    public final Object target;

    public CameraChange(WrappedObject wrapped) {
        this(null, wrapped);
    }

    public CameraChange(Object target, WrappedObject wrapped) {
        this.target = target;
        this.wrapped = wrapped;
    }
}
