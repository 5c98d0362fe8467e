package events;

/**
 * What a screen asks its view to show.
 */
public enum UiEvent {
    SHOW_CARD_PROCESSING_PROGRESS
}
