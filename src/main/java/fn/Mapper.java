package fn;

/**
 * Turns one value into another.
 */
public interface Mapper {
    Object map(Object obj);
}
