package app.scope;

/**
 * A component of a dependency scope.
 */
public interface ScopeComponent {
}
