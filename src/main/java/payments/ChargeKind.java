package payments;

/**
 * What a charge is for: the order itself, an addition on top of it, or a transaction fee.
 */
public enum ChargeKind {
    ORDER_CHARGE,
    ADDITIONAL_ON_TOP,
    TRANSACTIONAL
}
