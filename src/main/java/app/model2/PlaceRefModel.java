package app.model2;

/**
 * The currency an amount is asked in, by its ISO code.
 */
public final class PlaceRefModel {
    public final String currencyCode;

    public PlaceRefModel(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
