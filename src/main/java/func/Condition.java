package func;

/**
 * Decides whether a value passes.
 */
public interface Condition {
    boolean test(Object obj);
}
