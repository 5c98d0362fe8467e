package app.events;

/**
 * Events the phone screen's controller posts to its view.
 */
public enum PhoneEntryEvent {
    SET_PHONE_CODE
}
