package app.orders;

import app.model.TransactionStatus;
import payments.ChargeKind;
import payments.LocationRequest;

/**
 * One account-history item: what it records, when (timestamp, ms), the amount and how it went.
 * The index files it by type and by month; key groups it.
 */
public final class OrderItem {
    public String id;
    public Object key;
    public long timestamp;
    /** What the item records; the index files it by this. */
    public ItemType type;
    public TransactionStatus status;
    public ChargeKind chargeKind;
    public LocationRequest amount;
}
