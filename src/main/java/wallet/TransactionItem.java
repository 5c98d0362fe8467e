package wallet;

import app.model2.TransactionSide;
import payments.ChatId;
import payments.LocationRequest;

/**
 * A row of the wallet's transactions list: the transaction's id, its details and amount, the
 * category the list shows it under, the server's reason, the side (credit or debit), when it
 * happened and the server's note.
 */
public final class TransactionItem {
    public final ChatId id;
    public final LocationRequest details;
    public final LocationRequest amount;
    public final TransactionCategory category;
    public final app.model2.TransactionCategory reason;
    public final TransactionSide side;
    public final long time;
    public final String note;

    public TransactionItem(ChatId id, LocationRequest details, LocationRequest amount, TransactionCategory category,
                           app.model2.TransactionCategory reason, TransactionSide side, long time, String note) {
        this.id = id;
        this.details = details;
        this.amount = amount;
        this.category = category;
        this.reason = reason;
        this.side = side;
        this.time = time;
        this.note = note;
    }
}
