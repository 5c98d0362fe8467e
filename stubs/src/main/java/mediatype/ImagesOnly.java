// Stand-in for androidx.activity's PickVisualMedia.ImageOnly (shrunk name).
package mediatype;

/** A media request for images only (the MIME type the picker is asked for). */
public final class ImagesOnly {
    public static final ImagesOnly INSTANCE = new ImagesOnly();
    public final String mimeType = "image/*";

    private ImagesOnly() {
    }
}
