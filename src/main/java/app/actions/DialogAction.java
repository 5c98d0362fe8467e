package app.actions;

/**
 * Actions of a dialog screen: leaving it, the consent switch settling on a value, and submitting
 * (with the switch's value).
 */
public enum DialogAction {
    EXIT,
    CONSENT_CHANGED,
    SUBMIT
}
