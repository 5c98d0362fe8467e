package app.layout;

/**
 * The text direction a screen is laid out in; DEFAULT_SYSTEM follows the device.
 */
public enum LayoutDirection {
    DEFAULT_SYSTEM,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
}
