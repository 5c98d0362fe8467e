package app.payments;

/**
 * Where a driver's document comes from. Documents without a source, or from WASL, are uploaded
 * by the driver; the others arrive from elsewhere.
 */
public enum DocumentSource {
    WASL,
    EXTERNAL
}
