package app.imaging;

/**
 * A screen that lets the driver pick an image.
 */
public interface ImagePickerView {
}
