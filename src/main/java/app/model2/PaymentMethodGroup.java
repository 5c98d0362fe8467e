package app.model2;

/**
 * A group of payment methods, as the holder that MethodMapper pairs with the group's method list
 * keeps it.
 */
public final class PaymentMethodGroup {
}
