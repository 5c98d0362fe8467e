package cardstate;

/**
 * The card's own values as the form holds them: the number and expiry digits, and the CVV.
 */
public final class CardFields {
    public final String number;
    public final String expiry;
    public final String cvv;

    public CardFields(String number, String expiry, String cvv) {
        this.number = number;
        this.expiry = expiry;
        this.cvv = cvv;
    }
}
