package events;

/**
 * What the phone verification screen sends its presenter; the presenter acts on the ordinal: 0
 * closes the screen, 1 confirms the typed code, 2 the typed code changed.
 */
public enum VerificationEventType {
    CLOSE,
    CONFIRM,
    CODE_CHANGED
}
