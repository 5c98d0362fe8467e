package app.map.overlay;

import app.lifetime.LifetimeScope;

/**
 * The scope a map overlay's presenters live in; disposing it ends their subscriptions.
 */
public class MapOverlayScope extends LifetimeScope {
    public MapOverlayScope(int initialCapacity, int kind) {
        super(initialCapacity, kind);
    }
}
