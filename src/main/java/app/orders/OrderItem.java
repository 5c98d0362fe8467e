package app.orders;

import app.model.TransactionStatus;
import payments.ChargeKind;
import payments.LocationRequest;

/**
 * One account-history item: what it records, when (timestamp, ms), the amount and how it went.
 * The index files it by type and by month; key groups it.
 */
public class OrderItem {
    public payments.ChatId id;
    public Object key;
    public long timestamp;
    /** What the item records; the index files it by this. */
    public ItemType type;
    public TransactionStatus status;
    public ChargeKind chargeKind;
    public LocationRequest amount;
    /** The balance the transaction left, why the money moved, which way, and the server's description. */
    public LocationRequest balance;
    public app.model2.TransactionCategory category;
    public app.model2.TransactionSide direction;
    public String note;

    /** An item of a wallet transaction: a credit counts as CREDIT, anything else as COMPLETED. */
    public OrderItem(payments.ChatId id, LocationRequest balance, LocationRequest amount, ItemType type,
            app.model2.TransactionCategory category, app.model2.TransactionSide direction, long timestamp, String note) {
        this.id = id;
        // Items of the same time are ordered by their id.
        this.key = id == null ? null : id.value;
        this.balance = balance;
        this.amount = amount;
        this.type = type;
        this.category = category;
        this.direction = direction;
        this.timestamp = timestamp;
        this.note = note;
        this.status = direction == app.model2.TransactionSide.CREDIT ? TransactionStatus.CREDIT : TransactionStatus.COMPLETED;
    }
}
