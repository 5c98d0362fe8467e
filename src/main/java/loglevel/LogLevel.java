package loglevel;

/**
 * Severity of a log message, ordered from the most verbose to the most severe; written at the
 * loglevels.LogLevel of the same name.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
