package app.model2;

/**
 * The details of a ride.
 */
public class RideDetails {
}
