package app.model2;

/**
 * A way the driver's wallet is topped up. Screens pick texts by the channel's ordinal (the link
 * dialog for BY_GOPAY, 4, and the open-the-app dialog for BY_DANA_E_WALLET, 10), so the order is
 * fixed.
 */
public enum PaymentChannel {
    BY_COUPON,
    BY_CARD,
    BY_MTN,
    BY_MPESA,
    BY_GOPAY,
    BY_ORANGE_MONEY,
    BY_ZAIN_CASH,
    BY_PIX,
    BY_FAWRY,
    BY_RAHAL,
    BY_DANA_E_WALLET
}
