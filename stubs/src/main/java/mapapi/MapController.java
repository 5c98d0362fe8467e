// Stand-in for the Maps SDK's map contract under the name the app's bindings cast from.
package mapapi;

public interface MapController {
}
