// Stand-in for the Maps SDK's map state kept on the app side: the feature flag as given and whether the controls are on.
package mapscreen;

public final class MapConfig {
    public Boolean featureEnabled;
    public boolean controlsEnabled;
}
