package wallet;

import app.model2.TransactionSide;
import app.orders.ItemType;
import app.orders.OrderItem;
import payments.ChatId;
import payments.LocationRequest;

/**
 * A row of the wallet's transactions list: the account-history item (OrderItem, which the list's
 * month buckets sort and its rows show) of a transaction, filed under the category the list shows
 * it under (the item type of the same name), with the server's reason, the side, when it happened
 * and the server's note.
 */
public final class TransactionItem extends OrderItem {
    public TransactionItem(ChatId id, LocationRequest details, LocationRequest amount, TransactionCategory category,
                           app.model2.TransactionCategory reason, TransactionSide side, long time, String note) {
        super(id, details, amount, ItemType.valueOf(category.name()), reason, side, time, note);
    }
}
