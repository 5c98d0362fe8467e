package app.image;

import android.net.Uri;

import app.api.ImagePayload;

/**
 * An image the user has just taken or picked, by its content uri.
 */
public final class TakenImage implements ImagePayload {
    public final Uri uri;

    public TakenImage(Uri uri) {
        this.uri = uri;
    }

    public static TakenImage of(Uri uri) {
        return new TakenImage(uri);
    }
}
