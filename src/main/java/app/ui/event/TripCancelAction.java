package app.ui.event;

/**
 * The actions ActionFactory kind 28 turns into events: the working radius page's actions.
 */
public interface TripCancelAction {
}
