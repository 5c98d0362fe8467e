package app.model2;

/**
 * A ride as the driver's screens show it.
 */
public class RideInfo {
}
