package events;

/**
 * The commands the location-services screen applies; it dispatches on their order.
 */
public enum LocationServicesEventType {
}
