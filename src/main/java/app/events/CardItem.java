package app.events;

import cards.CardBrand;

/**
 * A payment card row: its key, brand, masked number, expiry ("MM/YY", null when unknown) and
 * whether it is outside the selection, pending acceptance, shown with no selection at all, expired,
 * or has an active card among the selected owners.
 */
public final class CardItem {
    public final String key;
    public final CardBrand brand;
    public final String maskedNumber;
    public final String expiry;
    public final boolean notInSelection;
    public final boolean pending;
    public final boolean noneSelected;
    public final boolean expired;
    public final boolean hasActiveSelected;

    public CardItem(String key, CardBrand brand, String maskedNumber, String expiry, boolean notInSelection,
            boolean pending, boolean noneSelected, boolean expired, boolean hasActiveSelected) {
        this.key = key;
        this.brand = brand;
        this.maskedNumber = maskedNumber;
        this.expiry = expiry;
        this.notInSelection = notInSelection;
        this.pending = pending;
        this.noneSelected = noneSelected;
        this.expired = expired;
        this.hasActiveSelected = hasActiveSelected;
    }
}
