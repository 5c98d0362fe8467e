package typedmessages;

/**
 * What the code-entry screen sends its controller; the controller acts on the ordinal: 0 back,
 * 1 send the code again, 2 and 4 the screen is back in front, 3 open the terms, 5 the typed code
 * changed; the merge screen adds 6 the e-mail, 7 the password and 8 the choice to use a password.
 */
public enum MessageType {
    BACK,
    RESEND_CODE,
    RESUMED,
    OPEN_TERMS,
    RETURNED,
    CODE_CHANGED,
    MERGE_EMAIL,
    MERGE_PASSWORD,
    USE_PASSWORD
}
