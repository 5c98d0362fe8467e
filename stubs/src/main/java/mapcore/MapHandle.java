// Stand-in for the Maps SDK's map handle: the remote map delegate and the settings object it hands out; its camera position (null until the map reports one) and the last camera update it applied.
package mapcore;

import app.presenter.TaggedAdapter;

public class MapHandle {
    public final Object delegate;
    private final TaggedAdapter settings;

    public MapHandle(Object delegate, TaggedAdapter settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    public com.google.android.gms.maps.model.CameraPosition camera;
    public camera.CameraChange lastUpdate;

    public com.google.android.gms.maps.model.CameraPosition cameraPosition() {
        return camera;
    }

    /** No map is rendered here, so the update applies at once and the callback is told it finished. */
    public void animate(camera.CameraChange update, int durationMs, mapview.AnimationCallback callback) {
        lastUpdate = update;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public TaggedAdapter getSettings() {
        return settings;
    }
}
