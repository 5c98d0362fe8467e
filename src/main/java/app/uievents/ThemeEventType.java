package app.uievents;

/**
 * What the theme settings screen is asked to do: close, or apply the chosen theme mode; the
 * screen branches on the ordinals.
 */
public enum ThemeEventType {
    EXIT,
    SELECT_MODE
}
