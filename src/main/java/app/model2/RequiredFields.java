package app.model2;

/**
 * Which card details a payment method needs before a card can be used with it.
 */
public final class RequiredFields {
    public boolean needsNumber;
    public boolean needsCardholderName;
    public boolean needsExpiry;
    public boolean needsAuthorization;
    public boolean needsTimestamp;
    public boolean needsAmount;
    public boolean needsCurrency;
    public boolean needsStatus;
}
