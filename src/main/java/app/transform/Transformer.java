package app.transform;

/**
 * Turns one value into another.
 */
public interface Transformer {
    Object transform(Object value);
}
