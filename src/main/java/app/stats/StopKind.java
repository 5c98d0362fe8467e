package app.stats;

/**
 * How a recipient is searched for: by phone number or by name.
 */
public enum StopKind {
    PHONE,
    NAME,
}
