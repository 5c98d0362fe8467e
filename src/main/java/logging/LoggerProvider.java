package logging;

/**
 * Hands out the class-tagged loggers of the app.
 */
public final class LoggerProvider {
}
