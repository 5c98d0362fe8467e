package mapimpl;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map an overlay attaches to, with the screen density its drawings are scaled by.
 */
public class MapSurfaceImpl {
    public final GoogleMap map;
    public final float density;
    /** The markers drawn on this map. */
    public final maprender.MarkerGroup markerGroup = new maprender.MarkerGroup();

    public MapSurfaceImpl(GoogleMap map, float density) {
        this.map = map;
        this.density = density;
    }

    public final GoogleMap getMap() {
        return map;
    }
}
