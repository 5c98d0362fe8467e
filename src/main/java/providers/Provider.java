package providers;

/**
 * Supplies an instance of a dependency each time it is asked.
 */
public interface Provider {
    Object get();
}
