package app.photos;

/**
 * A photo's image data.
 */
public final class Photo {
    public final byte[] data;

    public Photo(byte[] data) {
        this.data = data;
    }
}
