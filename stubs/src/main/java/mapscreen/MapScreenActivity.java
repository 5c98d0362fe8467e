// Stand-in for the Maps SDK's map object (the name the app's bindings cast a map controller to): its handle, its app-side state and the options applied to it.
package mapscreen;

import mapapi.MapController;
import mapapi.MapOptions;
import mapcore.MapHandle;

public class MapScreenActivity implements MapController {
    public final MapHandle mapHandle;
    public final MapConfig mapConfig = new MapConfig();
    public MapOptions options;

    public MapScreenActivity(MapHandle mapHandle) {
        this.mapHandle = mapHandle;
    }

    public void applyOptions(MapOptions options) {
        this.options = options;
    }
}
