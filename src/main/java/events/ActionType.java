package events;

/**
 * Actions a screen sends to its presenter.
 */
public enum ActionType {
    PROCESS_CHOSEN_OPERATION,
    SET_PICKUP_TIME,
    REQUEST_CONFIRM_CALL
}
