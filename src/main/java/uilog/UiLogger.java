package uilog;

import loglevels.LogLevel;

/**
 * Writes a screen's trace lines at a level, with the failure that caused them if any.
 */
public interface UiLogger {
    void log(LogLevel level, Throwable error, String message);
}
