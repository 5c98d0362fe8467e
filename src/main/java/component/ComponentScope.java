package component;

/**
 * Marker for a dependency component that owns a scope.
 */
public interface ComponentScope {
}
