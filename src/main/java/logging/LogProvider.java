package logging;

/**
 * Builds a log message only when the logger asks for it, so that a disabled level costs nothing.
 */
public interface LogProvider {
    LogMessage createMessage();
}
