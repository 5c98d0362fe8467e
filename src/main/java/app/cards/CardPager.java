package app.cards;

import app.model2.OrderStatus;
import app.model2.TransferInfo;

import java.util.List;

/**
 * An order card: its status, when it was last updated, and the status changes it went through.
 */
public final class CardPager {
    public final OrderStatus status;
    public final long updatedAt;
    public final List<TransferInfo> statusChanges;

    public CardPager(OrderStatus status, long updatedAt, List<TransferInfo> statusChanges) {
        this.status = status;
        this.updatedAt = updatedAt;
        this.statusChanges = statusChanges;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /** The change into the status: the first such change, or the latest when latest is set; null when none. */
    public TransferInfo getStatusChange(OrderStatus into, boolean latest) {
        TransferInfo found = null;
        for (TransferInfo change : statusChanges) {
            if (change.status == into) {
                found = change;
                if (!latest) {
                    break;
                }
            }
        }
        return found;
    }
}
