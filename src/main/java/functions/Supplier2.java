package functions;

/**
 * Supplies a value each time it is asked; the value may be a deferred source to subscribe to.
 */
public interface Supplier2 {
    Object get();
}
