package app.logging;

import app.logging2.LogPolicy;

/**
 * How much of a message its log text shows. DEFAULT logs every field, nulls included; a config
 * that is enabled redacts the fields of messages that hold personal data.
 */
public interface LogConfig {
    LogConfig DEFAULT = new LogPolicy(0);

    LogLevel levelFor(int layers);

    boolean isEnabled();

    default boolean shouldRedact() {
        return isEnabled();
    }
}
