package regions;

/**
 * A request to change the driver's region.
 */
public final class RegionRequest {
}
