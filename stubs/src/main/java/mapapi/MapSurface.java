// Stand-in for the maps SDK's map view contract as the app's camera presenter attaches to it.
package mapapi;

public interface MapSurface extends MapController {
}
