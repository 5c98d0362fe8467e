package events;

/**
 * Custom commands of the see-later offer screen.
 */
public enum SeeLaterCommand {
    SHOW_SEE_LATER_AS_FULL_BUTTON,
    ALLOW_EXIT,
    UPDATE_OFFER_ACCEPT_STATE,
}
