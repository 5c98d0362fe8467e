package app.model2;

/**
 * The payment type a wallet link names, by its constant's name.
 */
public enum WalletPaymentType {
    BY_DANA_E_WALLET,
    BY_GOPAY
}
