// Stand-in for play-services' GoogleApiAvailability instance holder (short name).
package playservices;

public final class AvailabilityService {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    private AvailabilityService() {
    }
}
