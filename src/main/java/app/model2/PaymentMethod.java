package app.model2;

/**
 * A way to pay: cash or a terminal at the end of a trip, or one of the wallet top-up methods
 * (card, mobile money, e-wallets, Apple Pay natively or through Stripe). A top-up's status screen
 * shows it as the state of its transaction.
 */
public enum PaymentMethod implements TransactionState {
    CASH,
    TERMINAL,
    BY_CARD,
    BY_MTN,
    BY_MPESA,
    BY_ORANGE_MONEY,
    BY_GOPAY,
    BY_DANA_E_WALLET,
    BY_ZAIN_CASH,
    BY_PIX,
    BY_FAWRY,
    BY_RAHAL,
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY
}
