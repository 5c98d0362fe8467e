package logging;

/**
 * A log line not yet formatted: the pattern with its {} placeholders and the values that fill them.
 */
public final class LogMessage {
    public final String pattern;
    public final Object[] args;

    public LogMessage(String pattern, Object[] args) {
        this.pattern = pattern;
        this.args = args;
    }
}
