package values;

/**
 * Something that gives the value a list shows for it.
 */
public interface ValueSource {
    Object value();
}
