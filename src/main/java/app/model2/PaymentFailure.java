package app.model2;

/**
 * Why a payment failed; UNKNOWN is shown by its name, the others by their own texts.
 */
public enum PaymentFailure {
    UNKNOWN,
    TIMEOUT,
    CONFIRMATION,
    CARD,
    LIMITS,
}
