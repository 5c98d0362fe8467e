package app.contacts;

/**
 * The kind of a contact. No first-commit code names a kind, so none is listed.
 */
public enum ContactKind {
}
