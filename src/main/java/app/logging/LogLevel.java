package app.logging;

/**
 * How much a logging policy writes: everything including null values, or everything but nulls.
 */
public enum LogLevel {
    WITH_NULLS,
    WITHOUT_NULLS
}
