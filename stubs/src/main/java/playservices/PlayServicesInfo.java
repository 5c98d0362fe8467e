// Stand-in for play-services' version constants (short name).
package playservices;

public final class PlayServicesInfo {
    public static final int versionCode = 12451000;

    private PlayServicesInfo() {
    }
}
