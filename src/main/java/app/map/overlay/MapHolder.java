package app.map.overlay;

import mapimpl.MapSurfaceImpl;

/**
 * Holds the map an overlay controller's items are drawn on, while one is attached; release lets
 * that map go.
 */
public final class MapHolder {
    /** The holder's kind, as its controller names it (1: an overlay controller's). */
    public final int kind;
    /** Whether a released map stays held for the next attach. */
    public final boolean keepReleased;
    public MapSurfaceImpl map;

    public MapHolder(int kind, boolean keepReleased) {
        this.kind = kind;
        this.keepReleased = keepReleased;
    }

    public void release(MapSurfaceImpl released) {
        if (map == released && !keepReleased) {
            map = null;
        }
    }
}
