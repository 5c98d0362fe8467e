package component;

/**
 * Marker for a dependency component that binds module members.
 */
public interface ComponentBinding {
}
