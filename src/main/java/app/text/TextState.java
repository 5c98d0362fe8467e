package app.text;

/**
 * The state of a text entry.
 */
public final class TextState {
}
