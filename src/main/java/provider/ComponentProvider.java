package provider;

/**
 * A screen host that hands out the component its screens take their dependencies from.
 */
public interface ComponentProvider {
    Object provide();
}
