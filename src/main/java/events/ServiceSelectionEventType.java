package events;

/**
 * The commands the service-selection screen applies; it dispatches on their order.
 */
public enum ServiceSelectionEventType {
}
