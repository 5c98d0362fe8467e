// Stand-in for the maps SDK's CameraPosition: where the camera looks and its zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final Object target;
    public final float zoom;

    public CameraPosition(Object target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
