package app.commands;

/**
 * Container for various events that causes changing screen title.
 */
public enum TitleEvent {
    /**
     * This is the only constant, so values() returns an array of length one.
     */
    SET_TITLE,
}
