package callbacks;

import app.map.overlay.OverlayItem;
import mapimpl.MapSurfaceImpl;

import java.util.function.BiConsumer;

/**
 * Kind 18: attaches an overlay item to the map it is to be drawn on.
 */
public final class ItemCallback implements BiConsumer<OverlayItem, MapSurfaceImpl> {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(OverlayItem item, MapSurfaceImpl map) {
        item.onAttached(map);
    }
}
