package logconfig;

/**
 * How one field of a logged message is written: as a default field, fully, or not at all, and
 * with which configuration for the fields nested in it.
 */
public interface LogLevel {
    boolean isDefault();

    boolean isEnabled();

    boolean isNone();

    LogConfig valueAt(int index);
}
