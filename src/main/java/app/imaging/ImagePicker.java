package app.imaging;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.dispatch8.ImageSourceType;

/**
 * Checks the permission an image source needs before a screen takes an image from it: the camera
 * needs the camera permission, the gallery the permission to read images.
 */
public final class ImagePicker {
    public final Context context;

    public ImagePicker(Context context) {
        this.context = context;
    }

    /**
     * Runs granted when the source's permission is held; otherwise runs rationale when one is given,
     * else denied.
     */
    public void pick(ImageSourceType source, Runnable granted, Runnable rationale, Runnable denied) {
        if (context.checkSelfPermission(permissionFor(source)) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
        } else if (rationale != null) {
            rationale.run();
        } else {
            denied.run();
        }
    }

    static String permissionFor(ImageSourceType source) {
        if (source == ImageSourceType.CAMERA) {
            return Manifest.permission.CAMERA;
        }
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
