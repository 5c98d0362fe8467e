package app.events;

/**
 * Events the phone screen's controller posts to its view.
 */
public enum PhoneFormEvent {
    SET_PHONE_CODE
}
