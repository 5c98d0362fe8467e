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

    /** A field at the none level is not written. */
    default boolean isHidden() {
        return isNone();
    }

    /** Only a fully enabled field is written when it is null. */
    default boolean includesNull() {
        return isEnabled();
    }

    /** A field at the default level is written as {..}, without its content. */
    default boolean isCollapsed() {
        return isDefault();
    }

    /** The levels of the fields nested in the field with the given id. */
    default LogConfig forChild(int id) {
        return valueAt(id);
    }
}
