package payments;

/**
 * The mobile money providers a payment account may be held at; no code names one, so none is listed.
 */
public enum MobileMoneyProvider {
}
