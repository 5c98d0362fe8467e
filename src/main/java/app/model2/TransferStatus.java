package app.model2;

/**
 * Result of a money transfer to another driver: done, or why it failed, in the order the transfer
 * screen reads the failures (1 to 4 have their own texts: timeout, confirmation, card, limits, as
 * PaymentFailure names them; any other is shown by its name).
 */
public enum TransferStatus {
    SUCCESS,
    TIMEOUT,
    CONFIRMATION,
    CARD,
    LIMITS,
    FAILED,
}
