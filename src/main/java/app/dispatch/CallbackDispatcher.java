package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.function.Consumer;

import app.base.Command;

/**
 * Runs a screen's command on the activity the screen is shown in, by kind: 24 the vehicle screen's
 * OBTAIN_IMAGE, which opens the camera (the command's source has ordinal 0) or the gallery to get
 * the vehicle's photo (obtainImage, which the user info's photo takes too).
 */
public final class CallbackDispatcher implements Consumer {
    /** The request a photo taken with the camera comes back with. */
    public static final int REQUEST_IMAGE_FROM_CAMERA = 24;
    /** The request a picture picked from the gallery comes back with. */
    public static final int REQUEST_IMAGE_FROM_GALLERY = 25;

    public final Command command;
    public final int kind;

    public CallbackDispatcher(Command command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        obtainImage((Activity) view, (Enum) command.payload);
    }

    /** Opens the phone's camera (a source of ordinal 0) or its gallery, for the image they answer with. */
    public static void obtainImage(Activity activity, Enum source) {
        if (source.ordinal() == 0) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_FROM_CAMERA);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    REQUEST_IMAGE_FROM_GALLERY);
        }
    }
}
