package app.form;

/**
 * What the card form holds of a card, each detail null until entered: the number, the
 * cardholder's name, the expiry, the authorization code, when it was authorized (ms), the amount
 * (hundredths), its currency and the card's status.
 */
public final class CardDetails {
    public String number;
    public String cardholderName;
    public String expiry;
    public String authorization;
    public Long timestamp;
    public Long amount;
    public String currency;
    public String status;
}
