package app.dispatch8;

/** Where a new image is taken from. */
public enum ImageSourceType {
    CAMERA,
    GALLERY,
}
