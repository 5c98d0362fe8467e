// Stand-in for the maps SDK's map object (GoogleMap under a short name): the binder proxy of the map delegate its calls go to.
package maps;

import mapproxy.MapDelegateProxy;

public final class MapHandle {
    public final MapDelegateProxy delegate;

    public MapHandle(MapDelegateProxy delegate) {
        this.delegate = delegate;
    }
}
