package app.map.overlay;

/**
 * Handed the map once it is ready.
 */
public interface OverlayFunction {
    void handle(mapcore.MapHandle map);
}
