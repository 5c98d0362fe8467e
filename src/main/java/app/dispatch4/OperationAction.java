/*
 * Defers one write: the offer item and its detail are put into the owning dispatcher's offers when
 * run() is called, not when the action is built.
 */
package app.dispatch4;

import app.model2.ItemDetail;
import app.payments.OfferItem;

/**
 * Kind 0: records the item's new detail in the owner's offers.
 */
public final class OperationAction implements ej.a_2 {
    public final OperationDispatcher owner;
    public final OfferItem item;
    public final ItemDetail detail;
    public final int kind;

    public OperationAction(OperationDispatcher owner, OfferItem item, ItemDetail detail, int kind) {
        this.owner = owner;
        this.item = item;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Running it more than once repeats the same put with the same item and detail.
        this.owner.offers.put(this.item, this.detail);
    }
}
