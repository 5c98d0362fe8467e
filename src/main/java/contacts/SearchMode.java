package contacts;

/**
 * What a contact or recipient search matches against.
 */
public enum SearchMode {
    BY_PHONE_NUMBER,
    BY_VEHICLE_NUMBER,
}
