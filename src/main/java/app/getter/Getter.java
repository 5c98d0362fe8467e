package app.getter;

/**
 * Supplies a value when asked.
 */
public interface Getter {
    Object get();
}
