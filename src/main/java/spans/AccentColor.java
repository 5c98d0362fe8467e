package spans;

/**
 * Accent colour of a span of rich text, in the order of the theme's primary, secondary and error
 * colours.
 */
public enum AccentColor {
    ACCENT_POSITIVE,
    ACCENT_NEUTRAL,
    ACCENT_NEGATIVE
}
