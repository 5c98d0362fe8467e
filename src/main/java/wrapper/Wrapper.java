package wrapper;

/**
 * A value held inside another.
 */
public interface Wrapper {
    Object unwrap();
}
