package input;

/**
 * The kind of an event an offer screen sends its presenter; CUSTOM events carry the screen's own
 * event as payload.
 */
public enum InputType {
    CUSTOM
}
