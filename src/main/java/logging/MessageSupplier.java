package logging;

/**
 * Builds a log message only when the logger writes it, so a level that is not written costs
 * nothing.
 */
public interface MessageSupplier {
    LogMessage build();
}
