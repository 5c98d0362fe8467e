package app.model2;

/**
 * How an order is to be served, by ordinal: at once, at a later time, today, on a given day,
 * at the nearest time, or at a fixed time. Only NOW, NEAREST and FIXED have texts of their own.
 */
public enum VisitType {
    NOW,
    LATER,
    TODAY,
    ON_DATE,
    NEAREST,
    FIXED,
}
