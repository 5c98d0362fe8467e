package app.screen;

/**
 * The state of a screen: what it currently shows (null while nothing).
 */
public final class ScreenState {
    public Object current;
}
