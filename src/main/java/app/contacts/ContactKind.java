package app.contacts;

/**
 * The kind of a contact. No code names a kind, so none is listed.
 */
public enum ContactKind {
}
