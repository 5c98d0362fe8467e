package payments;

/**
 * The mobile money providers a payment account may be held at; the first commit names none.
 */
public enum MobileMoneyProvider {
}
