package app.presenter;

import android.hardware.Camera;
import android.util.Log;

/**
 * Runs the card-scan camera; camera is null while it is not open.
 */
public final class CameraPresenter {
    public Camera camera;

    /** Parameters the camera rejects are dropped; the camera keeps its previous ones. */
    public static void applyParameters(Camera camera, Camera.Parameters parameters) {
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w("CameraPresenter", "Camera rejected the parameters", e);
        }
    }
}
