package app.imaging;

/** Where a new image is taken from. */
public enum ImageSource {
    CAMERA,
    GALLERY,
}
