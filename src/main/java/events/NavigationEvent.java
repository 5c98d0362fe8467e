package events;

/**
 * Where a screen asks to be taken.
 */
public enum NavigationEvent {
    OPEN_URL
}
