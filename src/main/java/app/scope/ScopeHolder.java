package app.scope;

/**
 * Holds the dependency scope a component is built in.
 */
public interface ScopeHolder {
}
