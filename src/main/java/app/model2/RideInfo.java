package app.model2;

/**
 * The driver's subscription plans (TripDetails) under the name the subscription screen's combiner
 * reads them by.
 */
public class RideInfo extends TripDetails {
}
