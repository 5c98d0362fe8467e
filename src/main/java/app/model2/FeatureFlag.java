package app.model2;

/**
 * A feature the server turns on for the driver's profile.
 */
public enum FeatureFlag {
    /** Guard the order-status change against hanging: the session's ping guard commits its edit. */
    DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP,
    /** The driver's credit (the wallet's balance) is shown in the side menu. */
    DRIVER_CREDIT,
    /** The main screen's map offers the demand heatmap (its control shows). */
    HEATMAP,
    /** The main screen's map offers the other drivers around (its control shows). */
    DRIVERS_ON_MAP,
}
