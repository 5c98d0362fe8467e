package protocol;

/**
 * Why an order the driver holds was changed.
 */
public enum OrderChange {
    ORDER_MODIFIED,
    UNASSIGNED_BY_DISPATCHER
}
