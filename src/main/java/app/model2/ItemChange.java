package app.model2;

import app.payments.OfferItem;

/**
 * An offer item whose detail changed, with its new detail.
 */
public final class ItemChange {
    public final OfferItem item;
    public final ItemDetail detail;

    public ItemChange(OfferItem item, ItemDetail detail) {
        this.item = item;
        this.detail = detail;
    }
}
