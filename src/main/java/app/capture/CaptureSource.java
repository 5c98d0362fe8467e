package app.capture;

/**
 * Where a photo is taken from.
 */
public enum CaptureSource {
    CAMERA,
    GALLERY,
}
