/*
 * Bundles a card number input, an expiry input, a CardBrand and a CardConfig as final fields, so
 * one object carries everything a card data update needs.
 */
package app.events;

import payments.LocationRequest;

import app.model2.CardConfig;

import cards.CardBrand;

public final class CardScanData {
    public final LocationRequest cardNumberInput;
    public final LocationRequest expiryInput;
    public final CardBrand brand;
    public final CardConfig cardConfig;

    public CardScanData(LocationRequest cardNumberInput, LocationRequest expiryInput, CardBrand brand, CardConfig cardConfig) {
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.brand = brand;
        this.cardConfig = cardConfig;
    }
}
