package app.dispatch8;

import com.google.android.gms.maps.GoogleMap;

/**
 * A tile layer on one map: the native overlay drawn for it (a b5.s_2, null until one is added)
 * and whether it shows.
 */
public final class TileLayer {
    public final GoogleMap map;
    public final float density;
    public Object overlay;
    public boolean visible = true;

    public TileLayer(GoogleMap map, float density) {
        this.map = map;
        this.density = density;
    }
}
