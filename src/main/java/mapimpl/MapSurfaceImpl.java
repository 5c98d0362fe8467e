package mapimpl;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map an overlay attaches to, with the screen density its drawings are scaled by.
 */
public class MapSurfaceImpl {
    public final GoogleMap map;
    public final float density;

    public MapSurfaceImpl(GoogleMap map, float density) {
        this.map = map;
        this.density = density;
    }

    public final GoogleMap getMap() {
        return map;
    }
}
