package app.dispatch8;

/**
 * Which page a legal-page node shows: the legal terms, the get-in-touch page, or the notice that
 * the app is disabled.
 */
public enum LegalNode {
    LEGAL,
    GET_IN_TOUCH,
    APP_DISABLED
}
