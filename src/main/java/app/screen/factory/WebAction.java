package app.screen.factory;

/**
 * What a web screen is told to do: open a URL.
 */
public enum WebAction {
    OPEN_URL
}
