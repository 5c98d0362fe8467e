package payments;

/**
 * An amount of money; it is the amount-with-currency that LocationRequest holds, under the name
 * the order and payment code uses.
 */
public class Money extends LocationRequest {
    public Money(Long amount, CurrencyCode currency) {
        super(amount, currency);
    }
}
