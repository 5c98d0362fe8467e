package app.commands;

/**
 * The server's time as the time check shows it: the time (ms) and the server's zone offset (ms).
 */
public final class TimeZoneInfo {
    public long serverTime;
    public long offset;
}
