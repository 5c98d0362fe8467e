package app.media;

/**
 * An image to show, by the address it is loaded from.
 */
public final class ImageRef {
    public final String url;

    public ImageRef(String url) {
        this.url = url;
    }

    public static ImageRef fromUrl(String url) {
        return new ImageRef(url);
    }
}
