// Stand-in for the Maps SDK's map options under the name the app's bindings pass.
package mapapi;

public interface MapOptions {
}
