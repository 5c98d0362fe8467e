package app.model;

/**
 * How a wallet top-up is paid: the payment method its screen loads and continues with.
 */
public enum TopUpType {
    BY_CARD,
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY,
    BY_PIX,
    BY_MTN,
    BY_MPESA,
    BY_ORANGE_MONEY,
    BY_FAWRY,
    BY_GOPAY,
    BY_DANA_E_WALLET,
    BY_ZAIN_CASH,
    BY_RAHAL
}
