// Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo (shrunk name).
package mediatype;

/** A media request for images and videos (the MIME type the picker is asked for). */
public final class ImagesAndVideos {
    public static final ImagesAndVideos INSTANCE = new ImagesAndVideos();
    public final String mimeType = "*/*";

    private ImagesAndVideos() {
    }
}
