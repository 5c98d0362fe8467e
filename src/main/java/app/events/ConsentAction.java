package app.events;

/**
 * Commands of the consent screen: show the message to agree to (and wait for consent before the
 * submit button works), show the submit in progress, and show consent as given with its hint.
 */
public enum ConsentAction {
    SHOW_MESSAGE,
    SHOW_SUBMIT_PROGRESS,
    SHOW_CONSENT_GIVEN
}
