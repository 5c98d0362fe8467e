// Stand-in for the maps SDK's CameraUpdate: the wrapped update the map delegate is asked to apply.
package camera;

import wrapper.WrappedObject;

public final class CameraChange {
    public final WrappedObject wrapped;

    public CameraChange(WrappedObject wrapped) {
        this.wrapped = wrapped;
    }
}
