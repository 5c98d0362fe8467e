package app.presenter;

import android.hardware.Camera;
import android.util.Log;

/**
 * Runs the card-scan camera; camera is null while it is not open.
 */
public final class CameraPresenter {
    public Camera camera;
    /** How many lifecycles the camera is bound to. */
    public int boundLifecycleCount;
    /** The task to run with the camera once it opens (the preview set-up asked for before that). */
    public java.lang.ref.WeakReference<Object> pending;

    /** The preview parameters of an open camera. */
    public static cameras.CameraParams cameraInfo(Camera camera) {
        return cameras.CameraParams.from(camera);
    }

    /** Parameters the camera rejects are dropped; the camera keeps its previous ones. */
    public static void applyParameters(Camera camera, Camera.Parameters parameters) {
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w("CameraPresenter", "Camera rejected the parameters", e);
        }
    }
}
