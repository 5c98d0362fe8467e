package app.dispatch4;

import app.dispatch8.TileLayer;
import app.map.overlay.TileOverlayItem;

/**
 * Serves a tile layer's tiles from its TileOverlayItem's source.
 */
public final class OverlayTileProvider {
    public final TileLayer layer;
    public final TileOverlayItem item;

    public OverlayTileProvider(TileLayer layer, TileOverlayItem item) {
        this.layer = layer;
        this.item = item;
    }
}
