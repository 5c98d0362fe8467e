// Stand-in for the maps SDK's map visibility option, as the app's map bindings apply it.
package mapapi;

public enum VisibilityState implements MapOptions {
    INVISIBLE
}
