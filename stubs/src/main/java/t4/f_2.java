// Stand-in for t4.f_2 (play-services' GoogleApiAvailabilityLight under its shrunk name): a is the lowest Play services version the app works with.
package t4;

public final class f_2 {
    public static final int a = playservices.AvailabilityChecker.minVersion;

    private f_2() {
    }
}
