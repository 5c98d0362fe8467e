package app.map.overlay;

/**
 * Where a TileOverlayItem's tiles come from; its OverlayTileProvider serves them.
 */
public interface TileSource {
}
