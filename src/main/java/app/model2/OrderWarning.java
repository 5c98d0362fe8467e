package app.model2;

/**
 * A warning about an order.
 */
public enum OrderWarning {
    FAKE_LOCATION_DETECTED
}
