package payments;

/**
 * How a finished trip was paid, as the trip summary lists it; the trip rating screen picks its
 * payment icon by ordinal (cash, card, terminal, wallet, not paid) and shows none for the others.
 */
public enum PaymentMethod {
    CASH,
    CARD,
    CORPORATE,
    TERMINAL,
    THIRD_PARTY,
    WALLET,
    NOT_PAID
}
