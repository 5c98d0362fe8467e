package events;

/**
 * Actions a screen sends to its presenter.
 */
public enum ActionType {
    PROCESS_CHOSEN_OPERATION
}
