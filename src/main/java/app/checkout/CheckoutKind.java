package app.checkout;

/**
 * What the amount edit screen is for, which picks its title: a paid amount or one to pay.
 */
public enum CheckoutKind {
    PAID,
    PAY,
}
