package logging;

/**
 * How much of a message its log text may show. DEFAULT shows every field; a redacting config
 * hides the fields of messages that hold personal data.
 */
public interface LogConfig {
    LogConfig DEFAULT = () -> false;

    boolean shouldRedact();
}
