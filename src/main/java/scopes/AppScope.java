package scopes;

import app.lifetime.LifetimeScope;

/**
 * The scope a screen's presenters live in: what they subscribe to ends when it is disposed.
 */
public class AppScope extends LifetimeScope {
    public AppScope(int initialCapacity, int kind) {
        super(initialCapacity, kind);
    }
}
